/*
 * Maps a POS_PAY_METHOD row to a JPA entity of four columns whose getters and setters pass values
 * straight through. PM_ID is also a column of PosSubPayMethod, but no mapped relationship connects
 * the two classes, so any match between them is by equal strings.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_PAY_METHOD.
 */
@Entity
@Table(name = "POS_PAY_METHOD")
public class PosPayMethod {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PM_ID")
    private String pmId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

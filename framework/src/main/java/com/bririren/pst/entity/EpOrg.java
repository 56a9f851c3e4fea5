/*
 * Maps one row of EP_ORG to a bean of four columns: recKey, orgId, name and masOrgId. Each column
 * has a plain getter and setter with no checks. Equality is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_ORG.
 */
@Entity
@Table(name = "EP_ORG")
public class EpOrg {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "NAME")
    private String name;

    /**
     * Held as a plain String column rather than a mapped association, so this class loads no
     * related row for it.
     */
    @Column(name = "MAS_ORG_ID")
    private String masOrgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMasOrgId() {
        return masOrgId;
    }

    public void setMasOrgId(String masOrgId) {
        this.masOrgId = masOrgId;
    }
}

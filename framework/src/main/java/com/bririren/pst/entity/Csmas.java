/*
 * Maps each CSMAS row to an object with a numeric REC_KEY and String CS_ID, NAME and ORG_ID
 * columns, reached through accessors that store and return values unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CSMAS.
 */
@Entity
@Table(name = "CSMAS")
public class Csmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * A plain String column; nothing in this class prevents two objects from holding the same
     * CS_ID.
     */
    @Column(name = "CS_ID")
    private String csId;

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

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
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

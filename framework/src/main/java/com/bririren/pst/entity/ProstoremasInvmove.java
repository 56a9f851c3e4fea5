/*
 * Maps each row of PROSTOREMAS_INVMOVE to an object holding a numeric key, an organisation id, a
 * procure id and an INVMOVE_ID value. Each has a plain get/set pair, and field access applies
 * because the annotations sit on the fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROSTOREMAS_INVMOVE.
 */
@Entity
@Table(name = "PROSTOREMAS_INVMOVE")
public class ProstoremasInvmove {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * ORG_ID and PROCURE_ID use the same column names and types as in PROSTOREMAS, but no
     * relationship is mapped. Linking the two tables therefore means matching these values in a
     * query.
     */
    @Column(name = "PROCURE_ID")
    private String procureId;

    @Column(name = "INVMOVE_ID")
    private String invmoveId;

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

    public String getProcureId() {
        return procureId;
    }

    public void setProcureId(String procureId) {
        this.procureId = procureId;
    }

    public String getInvmoveId() {
        return invmoveId;
    }

    public void setInvmoveId(String invmoveId) {
        this.invmoveId = invmoveId;
    }
}

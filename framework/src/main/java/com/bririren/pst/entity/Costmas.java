/*
 * Maps each COSTMAS row to an object with a numeric REC_KEY and three String columns, exposed
 * through getters and setters that neither validate nor transform values.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of COSTMAS.
 */
@Entity
@Table(name = "COSTMAS")
public class Costmas {

    /**
     * Compare REC_KEY values with compareTo, because BigDecimal.equals treats 7 and 7.00 as
     * different when their scales differ.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "COST_ID")
    private String costId;

    @Column(name = "DESCRIPTION")
    private String description;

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

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

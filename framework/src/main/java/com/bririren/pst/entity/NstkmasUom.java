/*
 * Maps the four NSTKMAS_UOM columns to fields: two BigDecimal keys, the UOM_ID string and the
 * BigDecimal UOM_RATIO, each with a plain getter and setter.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_UOM.
 */
@Entity
@Table(name = "NSTKMAS_UOM")
public class NstkmasUom {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * Stored as given with no range check, so zero or negative values pass through. BigDecimal
     * keeps the ratio exact, so 0.25 stays 0.25.
     */
    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }
}

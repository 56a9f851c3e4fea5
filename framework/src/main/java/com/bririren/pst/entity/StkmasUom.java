/*
 * Maps STKMAS_UOM rows to a JPA entity of recKey, stkId, uomId and uomRatio, each with a getter
 * and setter that pass the value straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_UOM.
 */
@Entity
@Table(name = "STKMAS_UOM")
public class StkmasUom {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * uomRatio is a BigDecimal, so a ratio such as 12 or 0.5 is stored exactly. Nothing here
     * checks that it is positive or non-null before it is stored.
     */
    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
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

/*
 * Binds the three NSTKMAS_ATTR2 columns to fields by @Column, each with a plain getter and setter,
 * in the same shape as the STKATTR1 mapping.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_ATTR2.
 */
@Entity
@Table(name = "NSTKMAS_ATTR2")
public class NstkmasAttr2 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * Held as a String, so getStkattr2 returns exactly what was last set or loaded, null included.
     */
    @Column(name = "STKATTR2")
    private String stkattr2;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    /**
     * Returns the same BigDecimal instance that setMasRecKey received, with its scale kept, so 7
     * and 7.00 stay distinct under equals.
     */
    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }
}

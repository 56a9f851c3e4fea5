/*
 * Binds the three NSTKMAS_ATTR1 columns (REC_KEY, MAS_REC_KEY and STKATTR1) to fields by @Column.
 * No constructor is declared, so the implicit no-argument one leaves all three null until they are
 * set.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_ATTR1.
 */
@Entity
@Table(name = "NSTKMAS_ATTR1")
public class NstkmasAttr1 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * Stored as given: the setter does no trimming, length check or null check.
     */
    @Column(name = "STKATTR1")
    private String stkattr1;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance gives no caller a way to change
     * this field through it.
     */
    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }
}

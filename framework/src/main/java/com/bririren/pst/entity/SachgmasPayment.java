/*
 * Maps each SACHGMAS_PAYMENT row to a mutable bean holding REC_KEY, SACHG_ID, PAY_STATUS and
 * PAY_AMT, each reached through a getter and setter that do no checking.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SACHGMAS_PAYMENT.
 */
@Entity
@Table(name = "SACHGMAS_PAYMENT")
public class SachgmasPayment {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SACHG_ID")
    private String sachgId;

    /**
     * The field is a Character rather than a char, so a null column value loads as null. Compare
     * it with equals, because == on Character compares references.
     */
    @Column(name = "PAY_STATUS")
    private Character payStatus;

    /**
     * BigDecimal keeps the amount exact, but new BigDecimal("10.0").equals(new
     * BigDecimal("10.00")) is false while compareTo returns 0, so pick the comparison with care.
     */
    @Column(name = "PAY_AMT")
    private BigDecimal payAmt;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSachgId() {
        return sachgId;
    }

    public void setSachgId(String sachgId) {
        this.sachgId = sachgId;
    }

    public Character getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Character payStatus) {
        this.payStatus = payStatus;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }
}

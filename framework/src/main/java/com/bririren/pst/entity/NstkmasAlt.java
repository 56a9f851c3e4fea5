/*
 * Maps the NSTKMAS_ALT columns onto five private fields through field-level @Column annotations.
 * Each field has a getter and setter that store and return the value unchanged, with no
 * validation.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_ALT.
 */
@Entity
@Table(name = "NSTKMAS_ALT")
public class NstkmasAlt {

    /**
     * Keys are BigDecimal, so equals also compares scale: 5 and 5.0 are not equal, while compareTo
     * returns 0 for them. Use compareTo when matching REC_KEY values.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID_ALT")
    private String stkIdAlt;

    /**
     * This is a boxed Character, so it stays null until it is set or loaded. Unboxing a null into
     * char throws NullPointerException.
     */
    @Column(name = "MRP_FLG")
    private Character mrpFlg;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkIdAlt() {
        return stkIdAlt;
    }

    public void setStkIdAlt(String stkIdAlt) {
        this.stkIdAlt = stkIdAlt;
    }

    public Character getMrpFlg() {
        return mrpFlg;
    }

    public void setMrpFlg(Character mrpFlg) {
        this.mrpFlg = mrpFlg;
    }
}

/*
 * Maps each SBOOKINGLINE row to a mutable bean of twenty-four columns: two Character codes, one
 * String and twenty-one BigDecimal values. Every field is bound by @Column and reached only
 * through a getter and setter pair that stores and returns it unchanged. The class derives no
 * values and enforces no rules between fields, so any arithmetic across these columns is done by
 * callers.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SBOOKINGLINE.
 */
@Entity
@Table(name = "SBOOKINGLINE")
public class Sbookingline {

    /**
     * Compare keys with compareTo, because BigDecimal.equals also checks scale and so treats 5 and
     * 5.0 as unequal.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Character wrappers let a null column load as null, and unboxing such a value to char throws
     * NullPointerException.
     */
    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * Each BigDecimal here is null when its column is. BigDecimal add or multiply with a null
     * operand throws NullPointerException, so check before combining values.
     */
    @Column(name = "UOM_QTY")
    private BigDecimal uomQty;

    /**
     * If a caller divides by this value, a zero, or a non-terminating result such as 1 divided by
     * 3, makes BigDecimal.divide without a MathContext throw ArithmeticException.
     */
    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    /**
     * Prices keep the scale read from the column: 9.90 stays 9.90 and 9.9 stays 9.9, and equals
     * treats the two as different.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    /**
     * This is a String beside the numeric DISC_NUM. Nothing here ties the two together, and each
     * is set on its own.
     */
    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    /**
     * No range or sign check is made on this or any other value, so a negative number is stored
     * exactly as given.
     */
    @Column(name = "COM_UOM_QTY")
    private BigDecimal comUomQty;

    @Column(name = "COM_STK_QTY")
    private BigDecimal comStkQty;

    /**
     * From here down to SUG_STK_QTY each column is an independent BigDecimal. None is computed
     * from another in this class, so updating one leaves the rest unchanged.
     */
    @Column(name = "RNCR_QTY")
    private BigDecimal rncrQty;

    @Column(name = "RNC_QTY")
    private BigDecimal rncQty;

    @Column(name = "CRN_QTY")
    private BigDecimal crnQty;

    @Column(name = "INV_QTY")
    private BigDecimal invQty;

    @Column(name = "DO_QTY")
    private BigDecimal doQty;

    @Column(name = "DP_QTY")
    private BigDecimal dpQty;

    @Column(name = "SO_QTY")
    private BigDecimal soQty;

    @Column(name = "INVTRNT_QTY")
    private BigDecimal invtrntQty;

    @Column(name = "INVTRNP_QTY")
    private BigDecimal invtrnpQty;

    @Column(name = "INVTRNI_QTY")
    private BigDecimal invtrniQty;

    @Column(name = "INVTRNR_QTY")
    private BigDecimal invtrnrQty;

    @Column(name = "SUG_STK_QTY")
    private BigDecimal sugStkQty;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public BigDecimal getUomQty() {
        return uomQty;
    }

    public void setUomQty(BigDecimal uomQty) {
        this.uomQty = uomQty;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public BigDecimal getComUomQty() {
        return comUomQty;
    }

    public void setComUomQty(BigDecimal comUomQty) {
        this.comUomQty = comUomQty;
    }

    public BigDecimal getComStkQty() {
        return comStkQty;
    }

    public void setComStkQty(BigDecimal comStkQty) {
        this.comStkQty = comStkQty;
    }

    public BigDecimal getRncrQty() {
        return rncrQty;
    }

    public void setRncrQty(BigDecimal rncrQty) {
        this.rncrQty = rncrQty;
    }

    public BigDecimal getRncQty() {
        return rncQty;
    }

    public void setRncQty(BigDecimal rncQty) {
        this.rncQty = rncQty;
    }

    public BigDecimal getCrnQty() {
        return crnQty;
    }

    public void setCrnQty(BigDecimal crnQty) {
        this.crnQty = crnQty;
    }

    public BigDecimal getInvQty() {
        return invQty;
    }

    public void setInvQty(BigDecimal invQty) {
        this.invQty = invQty;
    }

    public BigDecimal getDoQty() {
        return doQty;
    }

    public void setDoQty(BigDecimal doQty) {
        this.doQty = doQty;
    }

    public BigDecimal getDpQty() {
        return dpQty;
    }

    public void setDpQty(BigDecimal dpQty) {
        this.dpQty = dpQty;
    }

    public BigDecimal getSoQty() {
        return soQty;
    }

    public void setSoQty(BigDecimal soQty) {
        this.soQty = soQty;
    }

    public BigDecimal getInvtrntQty() {
        return invtrntQty;
    }

    public void setInvtrntQty(BigDecimal invtrntQty) {
        this.invtrntQty = invtrntQty;
    }

    public BigDecimal getInvtrnpQty() {
        return invtrnpQty;
    }

    public void setInvtrnpQty(BigDecimal invtrnpQty) {
        this.invtrnpQty = invtrnpQty;
    }

    public BigDecimal getInvtrniQty() {
        return invtrniQty;
    }

    public void setInvtrniQty(BigDecimal invtrniQty) {
        this.invtrniQty = invtrniQty;
    }

    public BigDecimal getInvtrnrQty() {
        return invtrnrQty;
    }

    public void setInvtrnrQty(BigDecimal invtrnrQty) {
        this.invtrnrQty = invtrnrQty;
    }

    public BigDecimal getSugStkQty() {
        return sugStkQty;
    }

    /**
     * Like every setter here, this one keeps the given reference. BigDecimal is immutable, so a
     * caller cannot change the stored value afterwards through its own copy.
     */
    public void setSugStkQty(BigDecimal sugStkQty) {
        this.sugStkQty = sugStkQty;
    }
}

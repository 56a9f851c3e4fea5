/*
 * Maps the NSTKMAS_SUPP table to fifteen fields: BigDecimal keys and numeric columns (LEAD_TIME,
 * IQC_LEADTIME, LIST_PRICE, DISC_NUM and NET_PRICE), String identifiers plus DISC_CHR, and a
 * single-character STATUS_FLG. Every value passes through its getter and setter unchanged. No
 * price, discount or lead time is computed in this class.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_SUPP.
 */
@Entity
@Table(name = "NSTKMAS_SUPP")
public class NstkmasSupp {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID_SUPP")
    private String stkIdSupp;

    @Column(name = "SUPP_ID")
    private String suppId;

    @Column(name = "SUPPLIERGROUP_ID")
    private String suppliergroupId;

    @Column(name = "IQC_ID")
    private String iqcId;

    /**
     * LEAD_TIME and IQC_LEADTIME are BigDecimal, so a value such as 1.5 passes through the field
     * exactly, with no binary rounding.
     */
    @Column(name = "LEAD_TIME")
    private BigDecimal leadTime;

    @Column(name = "IQC_LEADTIME")
    private BigDecimal iqcLeadtime;

    /**
     * LIST_PRICE, DISC_NUM, DISC_CHR and NET_PRICE are stored independently. Setting LIST_PRICE or
     * a discount does not update NET_PRICE, which keeps its earlier value until setNetPrice is
     * called.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    /**
     * DISC_CHR is a String kept beside the numeric DISC_NUM. They are separate columns, and either
     * one can be null while the other is set.
     */
    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    /**
     * getStatusFlg may return null, so unboxing it to char in a switch or comparison would throw
     * NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "USER_ID")
    private String userId;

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

    public String getStkIdSupp() {
        return stkIdSupp;
    }

    public void setStkIdSupp(String stkIdSupp) {
        this.stkIdSupp = stkIdSupp;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppliergroupId() {
        return suppliergroupId;
    }

    public void setSuppliergroupId(String suppliergroupId) {
        this.suppliergroupId = suppliergroupId;
    }

    public String getIqcId() {
        return iqcId;
    }

    public void setIqcId(String iqcId) {
        this.iqcId = iqcId;
    }

    public BigDecimal getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(BigDecimal leadTime) {
        this.leadTime = leadTime;
    }

    public BigDecimal getIqcLeadtime() {
        return iqcLeadtime;
    }

    public void setIqcLeadtime(BigDecimal iqcLeadtime) {
        this.iqcLeadtime = iqcLeadtime;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    /**
     * Prices are BigDecimal, so arithmetic on them goes through add or multiply calls, and divide
     * needs a scale or MathContext. For example, 1 divided by 3 without one throws
     * ArithmeticException.
     */
    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

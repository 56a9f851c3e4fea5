/*
 * Maps STKMAS_SUPP_PRICE rows to a JPA entity with stkId, orgId, suppId and currId Strings, an
 * eftDate and four price fields, each read or written through a plain getter and setter. It has
 * the same price fields as StkmasPrice and StkmasSupp but adds no logic of its own. The
 * compiler-supplied no-argument constructor leaves every field null.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_SUPP_PRICE.
 */
@Entity
@Table(name = "STKMAS_SUPP_PRICE")
public class StkmasSuppPrice {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SUPP_ID")
    private String suppId;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * setEftDate stores the given Date object, not a copy, and getEftDate hands that same object
     * back, so a caller that mutates it also changes this entity.
     */
    @Column(name = "EFT_DATE")
    private Date eftDate;

    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    /**
     * netPrice is not recomputed when listPrice or discNum change; callers set it themselves.
     */
    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public Date getEftDate() {
        return eftDate;
    }

    public void setEftDate(Date eftDate) {
        this.eftDate = eftDate;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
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

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }
}

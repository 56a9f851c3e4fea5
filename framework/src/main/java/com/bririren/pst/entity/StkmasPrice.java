/*
 * Maps a JPA entity onto the STKMAS_PRICE table: each private field is bound to the column named
 * in its @Column annotation and reached through a plain getter and setter. No method checks,
 * converts or derives anything, so values pass between the persistence provider and callers
 * exactly as they are stored. The class declares no constructor, so a JPA provider creates
 * instances through the compiler's public no-argument constructor and then fills in the fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_PRICE.
 */
@Entity
@Table(name = "STKMAS_PRICE")
public class StkmasPrice {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * eftDate is a mutable java.util.Date, and setEftDate keeps the caller's object itself rather
     * than a copy, so changing that Date afterwards also changes this entity's value.
     */
    @Column(name = "EFT_DATE")
    private Date eftDate;

    /**
     * listPrice, discChr, discNum and netPrice are stored independently of one another. Nothing in
     * this class works out netPrice from the other three, so a caller that changes one has to
     * update the rest itself.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    @Column(name = "MIN_PRICE")
    private BigDecimal minPrice;

    @Column(name = "STD_COST")
    private BigDecimal stdCost;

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

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getStdCost() {
        return stdCost;
    }

    public void setStdCost(BigDecimal stdCost) {
        this.stdCost = stdCost;
    }
}

/*
 * Carries eleven private fields, each bound to an MRP_ALT column by @Column and each reached
 * through a getter and setter that only return or assign it, with no validation and no derived
 * values.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * An alternative item of an MRP shortage row (MRPSHORTAGE): the shortage row's site and organisation,
 * the alternative item, and the shortage row's REC_KEY (masRecKey), which links it to the row.
 */
@Entity
@Table(name = "MRP_ALT")
public class MrpAlt {

    /**
     * REC_KEY and MAS_REC_KEY share the BigDecimal type, so matching one against the other should
     * use compareTo: a key 42 read as 42.0 is unequal under equals, but compareTo returns 0.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * SITE_NUM is a boxed Integer, and unboxing a null one throws NullPointerException.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * The six quantity columns ATP_QTY, ATD_QTY, INCOMING_QTY, RESERVED_QTY, LOCATED_QTY and
     * BACKORDER_QTY are stored independently; no method computes one from the others or enforces a
     * sign, so any relation between them is kept by callers.
     */
    @Column(name = "ATP_QTY")
    private BigDecimal atpQty;

    @Column(name = "ATD_QTY")
    private BigDecimal atdQty;

    @Column(name = "INCOMING_QTY")
    private BigDecimal incomingQty;

    @Column(name = "RESERVED_QTY")
    private BigDecimal reservedQty;

    @Column(name = "LOCATED_QTY")
    private BigDecimal locatedQty;

    @Column(name = "BACKORDER_QTY")
    private BigDecimal backorderQty;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public BigDecimal getAtpQty() {
        return atpQty;
    }

    public void setAtpQty(BigDecimal atpQty) {
        this.atpQty = atpQty;
    }

    public BigDecimal getAtdQty() {
        return atdQty;
    }

    public void setAtdQty(BigDecimal atdQty) {
        this.atdQty = atdQty;
    }

    public BigDecimal getIncomingQty() {
        return incomingQty;
    }

    public void setIncomingQty(BigDecimal incomingQty) {
        this.incomingQty = incomingQty;
    }

    public BigDecimal getReservedQty() {
        return reservedQty;
    }

    public void setReservedQty(BigDecimal reservedQty) {
        this.reservedQty = reservedQty;
    }

    public BigDecimal getLocatedQty() {
        return locatedQty;
    }

    public void setLocatedQty(BigDecimal locatedQty) {
        this.locatedQty = locatedQty;
    }

    public BigDecimal getBackorderQty() {
        return backorderQty;
    }

    /**
     * Stores the reference given; since BigDecimal is immutable, the caller cannot later change
     * the value held here through that reference, unlike the Date fields of other entities.
     */
    public void setBackorderQty(BigDecimal backorderQty) {
        this.backorderQty = backorderQty;
    }
}

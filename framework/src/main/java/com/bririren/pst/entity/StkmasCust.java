/*
 * Maps rows of STKMAS_CUST onto Java objects through JPA annotations. A row ties an STK_ID and
 * ORG_ID to a CUST_ID or CUSTOMERGROUP_ID, together with an STK_ID_CUST, a CURR_ID and the price
 * columns LIST_PRICE, DISC_CHR, DISC_NUM and NET_PRICE. The class computes nothing: each accessor
 * reads or writes one field unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_CUST.
 */
@Entity
@Table(name = "STKMAS_CUST")
public class StkmasCust {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "CUST_ID")
    private String custId;

    @Column(name = "STK_ID_CUST")
    private String stkIdCust;

    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * The price amounts are stored independently. No code here derives NET_PRICE from LIST_PRICE
     * and the discount, so changing one through its setter leaves the others as they were.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    /**
     * DISC_CHR is a String while DISC_NUM is a BigDecimal. The class neither parses one into the
     * other nor checks that they agree.
     */
    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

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

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getStkIdCust() {
        return stkIdCust;
    }

    public void setStkIdCust(String stkIdCust) {
        this.stkIdCust = stkIdCust;
    }

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    /**
     * Returns the exact stored value and scale. Compare amounts with compareTo, since a list price
     * of 10.0 and one of 10.00 are not equal under equals.
     */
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

    /**
     * Accepts any value, including null or one above the list price. No check is made against the
     * other price fields.
     */
    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }
}

/*
 * Maps the STKMAS_SUPP table to a JPA entity made of String ids, BigDecimal times and prices, and
 * a Character statusFlg. Every accessor passes its value straight through with no checks, defaults
 * or derived fields, so all sixteen fields of a freshly built instance are null until they are set
 * or loaded. Id columns such as SUPP_ID, CURR_ID and SUPPLIERGROUP_ID are plain Strings rather
 * than JPA associations, so related rows are not loaded with this entity.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_SUPP.
 */
@Entity
@Table(name = "STKMAS_SUPP")
public class StkmasSupp {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "SUPP_ID")
    private String suppId;

    /**
     * stkIdSupp is a separate String column from stkId, and nothing here ties the two together, so
     * setting one leaves the other untouched.
     */
    @Column(name = "STK_ID_SUPP")
    private String stkIdSupp;

    @Column(name = "SUPPLIERGROUP_ID")
    private String suppliergroupId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "IQC_ID")
    private String iqcId;

    /**
     * leadTime and iqcLeadtime are BigDecimal, so fractional values are kept exactly. The class
     * attaches no unit to them and no rule that relates one to the other.
     */
    @Column(name = "LEAD_TIME")
    private BigDecimal leadTime;

    @Column(name = "IQC_LEADTIME")
    private BigDecimal iqcLeadtime;

    /**
     * statusFlg is a Character wrapper rather than a char, so it can be null when the column is
     * NULL. Unboxing it into a char without a null check throws NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * As in StkmasPrice, the four price fields are independent. netPrice is whatever value was
     * stored, not one computed from listPrice, discChr and discNum.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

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

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getStkIdSupp() {
        return stkIdSupp;
    }

    public void setStkIdSupp(String stkIdSupp) {
        this.stkIdSupp = stkIdSupp;
    }

    public String getSuppliergroupId() {
        return suppliergroupId;
    }

    public void setSuppliergroupId(String suppliergroupId) {
        this.suppliergroupId = suppliergroupId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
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

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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

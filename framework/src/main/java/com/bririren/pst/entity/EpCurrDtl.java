/*
 * Maps one row of EP_CURR_DTL to a mutable bean. It carries orgId and currId, an eftDate and a
 * currRate for that date, a single-character currType, a remark, create and last-update dates with
 * their user ids, and a timeStamp string. All access goes through plain getters and setters with
 * no checks. Equality is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_CURR_DTL.
 */
@Entity
@Table(name = "EP_CURR_DTL")
public class EpCurrDtl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * java.util.Date, stored and returned by reference, so changing the passed or returned object
     * changes this row's eftDate.
     */
    @Column(name = "EFT_DATE")
    private Date eftDate;

    /**
     * Same BigDecimal type as EpCurr.currRate, so a value moves between the two without
     * conversion. Compare values with compareTo, since equals treats 2.0 and 2.00 as different.
     */
    @Column(name = "CURR_RATE")
    private BigDecimal currRate;

    /**
     * Boxed Character, so a null column stays null; unboxing it to char without a null check
     * throws a NullPointerException.
     */
    @Column(name = "CURR_TYPE")
    private Character currType;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    /**
     * Text rather than a Date; values compare lexically, character by character.
     */
    @Column(name = "TIME_STAMP")
    private String timeStamp;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }

    public Character getCurrType() {
        return currType;
    }

    public void setCurrType(Character currType) {
        this.currType = currType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}

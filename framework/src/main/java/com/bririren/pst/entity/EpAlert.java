/*
 * Maps one row of the EP_ALERT table onto a mutable bean: each field is bound to a column by
 * @Column and is read and written only through a plain getter and setter. Identity for equals and
 * hashCode rests on recKey alone, so two instances with the same recKey count as the same alert
 * whatever their other fields hold. An instance kept in a hash-based set or map should therefore
 * not have its recKey changed while it is stored there.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_ALERT.
 */
@Entity
@Table(name = "EP_ALERT")
public class EpAlert {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "SITE_NUM")
    private BigDecimal siteNum;

    /**
     * Single-character code held as a boxed Character, so a null column stays null rather than
     * becoming a default char.
     */
    @Column(name = "ALERT_TYPE")
    private Character alertType;

    /**
     * The setter stores the given Date by reference, so later changes to that object also show
     * through getAlterDate.
     */
    @Column(name = "ALTER_DATE")
    private Date alterDate;

    @Column(name = "SUBJECT")
    private String subject;

    @Column(name = "MESSAGE")
    private String message;

    @Column(name = "ACK_DATE")
    private Date ackDate;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "SRC_ORG_ID")
    private String srcOrgId;

    /**
     * A BigInteger, while recKey is a BigDecimal, so equals between the two types always returns
     * false; convert one side first, for example with new BigDecimal(srcRecKey).
     */
    @Column(name = "SRC_REC_KEY")
    private BigInteger srcRecKey;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(BigDecimal siteNum) {
        this.siteNum = siteNum;
    }

    public Character getAlertType() {
        return alertType;
    }

    public void setAlertType(Character alertType) {
        this.alertType = alertType;
    }

    public Date getAlterDate() {
        return alterDate;
    }

    public void setAlterDate(Date alterDate) {
        this.alterDate = alterDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getAckDate() {
        return ackDate;
    }

    public void setAckDate(Date ackDate) {
        this.ackDate = ackDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getSrcOrgId() {
        return srcOrgId;
    }

    public void setSrcOrgId(String srcOrgId) {
        this.srcOrgId = srcOrgId;
    }

    public BigInteger getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigInteger srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    @Override
    public boolean equals(Object object) {
        // The same instance is always equal. Otherwise the other object must be an EpAlert, and
        // this recKey must be non-null and equal to its recKey. BigDecimal.equals also compares
        // scale, so keys 5 and 5.00 are unequal.
        return object == this || (object instanceof EpAlert && recKey != null && recKey.equals(((EpAlert) object).recKey));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null recKey hashes to 0, and any other key uses
        // BigDecimal.hashCode, which also depends on scale.
        return recKey == null ? 0 : recKey.hashCode();
    }
}

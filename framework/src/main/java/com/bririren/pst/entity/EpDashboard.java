/*
 * Maps one row of EP_DASHBOARD to a mutable bean. It holds a target userId, a fromUserId, a
 * single-character dashboardType, a subject and message, a createDate, and the source columns
 * srcAppCode, srcDocId, srcLocId, srcOrgId and srcRecKey. Fields change only through plain getters
 * and setters. Equality and hashing depend only on recKey, so an instance held in a hash-based set
 * or map should keep its recKey fixed while stored.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_DASHBOARD.
 */
@Entity
@Table(name = "EP_DASHBOARD")
public class EpDashboard {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Boxed Character, so a null column stays null instead of becoming a default char.
     */
    @Column(name = "DASHBOARD_TYPE")
    private Character dashboardType;

    @Column(name = "FROM_USER_ID")
    private String fromUserId;

    @Column(name = "SUBJECT")
    private String subject;

    @Column(name = "MESSAGE")
    private String message;

    /**
     * Stored by reference, so later edits to the passed Date object also change this row's
     * createDate.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "SRC_ORG_ID")
    private String srcOrgId;

    /**
     * A BigInteger, while recKey is a BigDecimal; BigDecimal.equals returns false for a BigInteger
     * argument, so convert before comparing the two.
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

    public Character getDashboardType() {
        return dashboardType;
    }

    public void setDashboardType(Character dashboardType) {
        this.dashboardType = dashboardType;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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
        // True when the other object is an EpDashboard and this recKey is non-null and equals its
        // recKey. BigDecimal.equals checks scale, so keys 7 and 7.0 are unequal.
        return object instanceof EpDashboard && recKey != null && recKey.equals(((EpDashboard) object).recKey);
    }

    @Override
    public int hashCode() {
        // A null recKey hashes to 0; otherwise BigDecimal.hashCode is used, which like equals
        // depends on scale.
        return recKey == null ? 0 : recKey.hashCode();
    }
}

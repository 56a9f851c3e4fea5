/*
 * Holds one EP_DOCTRACE row as a JPA entity: each column has a private field and a getter and
 * setter that pass the reference through unchanged. The numeric keys are BigDecimal, ACTION_TYPE
 * and STATUS_FLG are boxed Character flags, and ACTION_DATE is a java.util.Date, so any of them
 * may be null.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_DOCTRACE.
 */
@Entity
@Table(name = "EP_DOCTRACE")
public class DocumentTrace {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * MAS_REC_KEY is kept apart from REC_KEY; the class does not check that it points at another
     * row.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * SRC_APP_CODE, SRC_REC_KEY, SRC_LOC_ID and SRC_DOC_ID are set one by one, so they can drift
     * apart if only some of them are updated.
     */
    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    /**
     * No set of allowed letters is enforced; any Character, or null, is stored.
     */
    @Column(name = "ACTION_TYPE")
    private Character actionType;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "ACTION_DATE")
    private Date actionDate;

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

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public Character getActionType() {
        return actionType;
    }

    public void setActionType(Character actionType) {
        this.actionType = actionType;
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

    public Date getActionDate() {
        return actionDate;
    }

    /**
     * Stores the caller's Date object, so later setTime calls on it change this row.
     */
    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }
}

/*
 * Maps each DOC_CHECKOUT row onto one object whose @Column fields the JPA provider fills on read
 * and writes back on persist or merge. Besides its own recKey it carries docRecKey and srcRecKey,
 * both plain BigDecimal values; no relationship is declared, so callers resolve them against other
 * tables by value. The accessors store and return values unchanged, null included.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of DOC_CHECKOUT.
 */
@Entity
@Table(name = "DOC_CHECKOUT")
public class DocCheckout {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * java.util.Date kept by reference: setDocDate stores the caller's object and getDocDate
     * returns it, so later edits to that Date change this object.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * Boxed so a null column survives a read; assigning getStatusFlg() to a char throws
     * NullPointerException when it is null.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "APP_CODE")
    private String appCode;

    @Column(name = "DOC_REC_KEY")
    private BigDecimal docRecKey;

    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public BigDecimal getDocRecKey() {
        return docRecKey;
    }

    public void setDocRecKey(BigDecimal docRecKey) {
        this.docRecKey = docRecKey;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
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
}

/*
 * Maps one row of EP_RPT to a mutable bean. It holds appCode, rptCode, a name, an rptType string,
 * five single-character flag columns and the create and last-update user ids. Every field is a
 * reference type, so null columns read back as null. Setters store values as given, and equality
 * is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_RPT.
 */
@Entity
@Table(name = "EP_RPT")
public class EpRpt {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "APP_CODE")
    private String appCode;

    @Column(name = "RPT_CODE")
    private String rptCode;

    @Column(name = "NAME")
    private String name;

    /**
     * A String, unlike the flag columns, so it can hold more than one character.
     */
    @Column(name = "RPT_TYPE")
    private String rptType;

    /**
     * Each of the five flags is a boxed Character. A null column stays null, so unboxing one to
     * char needs a null check first, or it throws a NullPointerException.
     */
    @Column(name = "USER_FLG")
    private Character userFlg;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "CUST_FLG")
    private Character custFlg;

    @Column(name = "SYS_FLG")
    private Character sysFlg;

    @Column(name = "LOC_FLG")
    private Character locFlg;

    /**
     * The creating user id; no date columns are mapped alongside it here.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getRptCode() {
        return rptCode;
    }

    public void setRptCode(String rptCode) {
        this.rptCode = rptCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String rptType) {
        this.rptType = rptType;
    }

    public Character getUserFlg() {
        return userFlg;
    }

    public void setUserFlg(Character userFlg) {
        this.userFlg = userFlg;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getCustFlg() {
        return custFlg;
    }

    public void setCustFlg(Character custFlg) {
        this.custFlg = custFlg;
    }

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public Character getLocFlg() {
        return locFlg;
    }

    public void setLocFlg(Character locFlg) {
        this.locFlg = locFlg;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

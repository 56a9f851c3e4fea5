/*
 * Holds one TBA row as a serializable bean. Each field carries its column name and has a getter
 * and setter that read or write it directly, with no checks or conversion. The fields cover the
 * record key, site and user, period and account keys, organisation, division and department,
 * report type and mode, amounts in base and CURR_ form, CTL_ text, and employee, customer and
 * product ids. Only the table name is set at class level.
 */
package com.solrolin.app.tba.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Every column is named explicitly; for example, field netChange maps to NET_CHANGE, so renaming a
 * Java field keeps its column as long as the annotation stays.
 */
@Table(name = "TBA")
public class Tba implements Serializable {

    /**
     * Fixed at 1. Serialized rows from an older field layout still deserialize, with unmatched
     * fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive int, so it can never be null. It reads 0 when the column was never set.
     */
    @Column(name = "SITE_NUM")
    private int siteNum;
    /**
     * Stored as text exactly as set; no length or case rule is applied.
     */
    @Column(name = "USER_ID")
    private String userId;
    /**
     * The only field that can be set through a constructor.
     */
    @Column(name = "REC_KEY")
    private BigInteger recKey;
    /**
     * ID and NAME are separate from ACC_ID and ACC_NAME, so setting one pair leaves the other
     * unchanged.
     */
    @Column(name = "ID")
    private String id;
    @Column(name = "NAME")
    private String name;
    /**
     * Year and period are text, which fits the String criteria items TBA builds for fyear and
     * fperiod with the = operator.
     */
    @Column(name = "FYEAR")
    private String fyear;
    @Column(name = "FPERIOD")
    private String fperiod;
    /**
     * TBA registers its account picker under the name accId, which matches this property.
     */
    @Column(name = "ACC_ID")
    private String accId;
    @Column(name = "ACC_NAME")
    private String accName;
    @Column(name = "NAME_LANG")
    private String nameLang;
    /**
     * TBA adds an account-type transform for this block, while the field itself stays a String.
     */
    @Column(name = "ACC_TYPE")
    private String accType;
    /**
     * Held as text rather than a boolean or char, so any value set is kept.
     */
    @Column(name = "DRCR_FLG")
    private String drcrFlg;
    /**
     * OPEN, DR, CR, NET_CHANGE and CLOSE are kept as BigDecimal, so scale is kept as stored. Each
     * may be null when the column is absent.
     */
    @Column(name = "OPEN")
    private BigDecimal open;
    @Column(name = "DR")
    private BigDecimal dr;
    @Column(name = "CR")
    private BigDecimal cr;
    /**
     * No relation among OPEN, DR, CR, NET_CHANGE and CLOSE is computed or checked here; each
     * setter stores only what it is given.
     */
    @Column(name = "NET_CHANGE")
    private BigDecimal netChange;
    @Column(name = "CLOSE")
    private BigDecimal close;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * DIV_ID and DEPT_ID match the property names TBA uses for its division and department pickers
     * and for its preloaded = criteria.
     */
    @Column(name = "DIV_ID")
    private String divId;
    @Column(name = "DEPT_ID")
    private String deptId;
    /**
     * RPT_TYPE and RPT_MODE are held as String, while TBA filters them with Character criteria
     * values.
     */
    @Column(name = "RPT_TYPE")
    private String rptType;
    @Column(name = "RPT_MODE")
    private String rptMode;
    /**
     * All CTL_ columns are held as text, including font size and column count. Any numeric use
     * must parse them.
     */
    @Column(name = "CTL_BOLD")
    private String ctlBold;
    @Column(name = "CTL_FGC")
    private String ctlFgc;
    @Column(name = "CTL_BGC")
    private String ctlBgc;
    @Column(name = "CTL_FONT")
    private String ctlFont;
    @Column(name = "CTL_FONTSIZE")
    private String ctlFontsize;
    @Column(name = "CTL_UNDERLINE")
    private String ctlUnderline;
    @Column(name = "CTL_COLS")
    private String ctlCols;
    /**
     * The CURR_ amounts mirror OPEN, DR, CR, NET_CHANGE and CLOSE by name alongside CURR_ID. Each
     * is set on its own.
     */
    @Column(name = "CURR_ID")
    private String currId;
    @Column(name = "CURR_OPEN")
    private BigDecimal currOpen;
    @Column(name = "CURR_DR")
    private BigDecimal currDr;
    @Column(name = "CURR_CR")
    private BigDecimal currCr;
    @Column(name = "CURR_NET_CHANGE")
    private BigDecimal currNetChange;
    @Column(name = "CURR_CLOSE")
    private BigDecimal currClose;
    @Column(name = "EMP_ID")
    private String empId;
    @Column(name = "CS_ID")
    private String csId;
    /**
     * PROD_ID, like EMP_ID and CS_ID, is plain text, and no link to the other keys is enforced
     * here.
     */
    @Column(name = "PROD_ID")
    private String prodId;

    /**
     * Leaves every reference field null and siteNum at 0.
     */
    public Tba() {
    }

    /**
     * Sets only recKey; for example, new Tba(key).getSiteNum() returns 0 and getOpen() returns
     * null.
     */
    public Tba(BigInteger recKey) {
        this.recKey = recKey;
    }

    public int getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(int siteNum) {
        this.siteNum = siteNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigInteger getRecKey() {
        return recKey;
    }

    /**
     * Overwrites any key passed to the constructor, and null is stored as given.
     */
    public void setRecKey(BigInteger recKey) {
        this.recKey = recKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFyear() {
        return fyear;
    }

    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    /**
     * The rptMode accessors sit beside fyear rather than in column order; bean access works by
     * property name, so the order does not matter.
     */
    public String getRptMode() {
        return rptMode;
    }

    public void setRptMode(String rptMode) {
        this.rptMode = rptMode;
    }

    public String getFperiod() {
        return fperiod;
    }

    public void setFperiod(String fperiod) {
        this.fperiod = fperiod;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getNameLang() {
        return nameLang;
    }

    public void setNameLang(String nameLang) {
        this.nameLang = nameLang;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getDrcrFlg() {
        return drcrFlg;
    }

    public void setDrcrFlg(String drcrFlg) {
        this.drcrFlg = drcrFlg;
    }

    public BigDecimal getOpen() {
        return open;
    }

    /**
     * Stores the reference; BigDecimal is immutable, so the caller cannot change the held amount
     * afterwards.
     */
    public void setOpen(BigDecimal open) {
        this.open = open;
    }

    public BigDecimal getDr() {
        return dr;
    }

    public void setDr(BigDecimal dr) {
        this.dr = dr;
    }

    public BigDecimal getCr() {
        return cr;
    }

    public void setCr(BigDecimal cr) {
        this.cr = cr;
    }

    public BigDecimal getNetChange() {
        return netChange;
    }

    public void setNetChange(BigDecimal netChange) {
        this.netChange = netChange;
    }

    public BigDecimal getClose() {
        return close;
    }

    public void setClose(BigDecimal close) {
        this.close = close;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Nothing here ties orgId to the application's organisation, so a caller may set any value.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String rptType) {
        this.rptType = rptType;
    }

    public String getCtlBold() {
        return ctlBold;
    }

    public void setCtlBold(String ctlBold) {
        this.ctlBold = ctlBold;
    }

    public String getCtlFgc() {
        return ctlFgc;
    }

    public void setCtlFgc(String ctlFgc) {
        this.ctlFgc = ctlFgc;
    }

    public String getCtlBgc() {
        return ctlBgc;
    }

    public void setCtlBgc(String ctlBgc) {
        this.ctlBgc = ctlBgc;
    }

    public String getCtlFont() {
        return ctlFont;
    }

    public void setCtlFont(String ctlFont) {
        this.ctlFont = ctlFont;
    }

    public String getCtlFontsize() {
        return ctlFontsize;
    }

    /**
     * Stores the text as given, such as "12" or "abc"; no number or range check happens here.
     */
    public void setCtlFontsize(String ctlFontsize) {
        this.ctlFontsize = ctlFontsize;
    }

    public String getCtlUnderline() {
        return ctlUnderline;
    }

    public void setCtlUnderline(String ctlUnderline) {
        this.ctlUnderline = ctlUnderline;
    }

    public String getCtlCols() {
        return ctlCols;
    }

    /**
     * Like the other CTL_ setters, it keeps any text, empty or null included.
     */
    public void setCtlCols(String ctlCols) {
        this.ctlCols = ctlCols;
    }

    public String getCurrId() {
        return currId;
    }

    /**
     * Changes only the currency id; the CURR_ amounts keep whatever they held, so switching
     * currency does not convert them.
     */
    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public BigDecimal getCurrOpen() {
        return currOpen;
    }

    public void setCurrOpen(BigDecimal currOpen) {
        this.currOpen = currOpen;
    }

    public BigDecimal getCurrDr() {
        return currDr;
    }

    public void setCurrDr(BigDecimal currDr) {
        this.currDr = currDr;
    }

    public BigDecimal getCurrCr() {
        return currCr;
    }

    public void setCurrCr(BigDecimal currCr) {
        this.currCr = currCr;
    }

    public BigDecimal getCurrNetChange() {
        return currNetChange;
    }

    public void setCurrNetChange(BigDecimal currNetChange) {
        this.currNetChange = currNetChange;
    }

    public BigDecimal getCurrClose() {
        return currClose;
    }

    /**
     * Kept apart from setClose, so the two closing amounts can differ freely.
     */
    public void setCurrClose(BigDecimal currClose) {
        this.currClose = currClose;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }
}

/*
 * Maps one row of table ENQNRIN onto a mutable Java object, one field per column, with each
 * binding set by its explicit @Column name. Its columns match ENQNPOUT except that the
 * account-type and GL columns are on the CR side (CR_ACC_TYPE, CR_GL_ACC_ID), and it has TERM_ID
 * instead of BANK_ID. Getters return the stored values and setters overwrite them, with no checks
 * or defaults. Every field is null until assigned.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the non-PO receipt enquiry (ENQNRIN).
 */
@Entity
@Table(name = "ENQNRIN")
public class Enqnrin {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * This is a nullable boxed Character, so guard it before unboxing.
     */
    @Column(name = "BLOCK_FLG")
    private Character blockFlg;

    /**
     * Because of the field name, getType returns this column's Character value, not a Class.
     */
    @Column(name = "TYPE")
    private Character type;

    /**
     * A switch on this value throws NullPointerException when the column is null, so check for
     * null first.
     */
    @Column(name = "PAY_MODE")
    private Character payMode;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "ITEM_REF")
    private String itemRef;

    @Column(name = "CONT_ACC")
    private String contAcc;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "VOU_TYPE")
    private String vouType;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * The debit and credit account ids are independent strings. Nothing here checks that either is
     * set or that they differ.
     */
    @Column(name = "DR_ACC_ID")
    private String drAccId;

    @Column(name = "CR_ACC_ID")
    private String crAccId;

    /**
     * This is a single-character column paired in name with CR_ACC_ID but stored on its own.
     * Changing the account id leaves it unchanged.
     */
    @Column(name = "CR_ACC_TYPE")
    private Character crAccType;

    @Column(name = "CR_GL_ACC_ID")
    private String crGlAccId;

    /**
     * BANK_CURR_ID and CURR_ID are separate columns, and no code here reconciles them.
     */
    @Column(name = "BANK_CURR_ID")
    private String bankCurrId;

    @Column(name = "CHK_BANK_ID")
    private String chkBankId;

    @Column(name = "TERM_ID")
    private String termId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns the same Date instance that is stored, so mutating the result changes this row's
     * value.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * Keeps the caller's Date reference, so later changes by the caller show up here too.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getBlockFlg() {
        return blockFlg;
    }

    public void setBlockFlg(Character blockFlg) {
        this.blockFlg = blockFlg;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public Character getPayMode() {
        return payMode;
    }

    public void setPayMode(Character payMode) {
        this.payMode = payMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getVouType() {
        return vouType;
    }

    public void setVouType(String vouType) {
        this.vouType = vouType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getDrAccId() {
        return drAccId;
    }

    public void setDrAccId(String drAccId) {
        this.drAccId = drAccId;
    }

    public String getCrAccId() {
        return crAccId;
    }

    public void setCrAccId(String crAccId) {
        this.crAccId = crAccId;
    }

    public Character getCrAccType() {
        return crAccType;
    }

    public void setCrAccType(Character crAccType) {
        this.crAccType = crAccType;
    }

    public String getCrGlAccId() {
        return crGlAccId;
    }

    public void setCrGlAccId(String crGlAccId) {
        this.crGlAccId = crGlAccId;
    }

    public String getBankCurrId() {
        return bankCurrId;
    }

    public void setBankCurrId(String bankCurrId) {
        this.bankCurrId = bankCurrId;
    }

    public String getChkBankId() {
        return chkBankId;
    }

    public void setChkBankId(String chkBankId) {
        this.chkBankId = chkBankId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        // Stores the value as given, null or empty included, with no check against other columns.
        this.termId = termId;
    }
}

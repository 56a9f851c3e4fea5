/*
 * Holds one AROVERDUE row as a JPA entity: each mapped field has a getter that returns the stored
 * reference and a setter that replaces it without checks. Amounts and keys are BigDecimal, dates
 * are java.util.Date, the status flag is a boxed Character and the rest are strings, so every
 * column can come back as null.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of AROVERDUE.
 */
@Entity
@Table(name = "AROVERDUE")
public class Aroverdue {

    /**
     * A BigDecimal key: match keys with compareTo, since equals treats 7 and 7.0 as different
     * values.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "DOC_ID")
    private String docId;

    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * No date arithmetic happens in this class; any comparison of dueDate with docDate or the
     * current date is done by callers.
     */
    @Column(name = "DUE_DATE")
    private Date dueDate;

    @Column(name = "ACC_ID")
    private String accId;

    /**
     * CUST_ACC and the CONT_ACC field below are two separate string columns; the class does not
     * relate either of them to ACC_ID.
     */
    @Column(name = "CUST_ACC")
    private String custAcc;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "TERM_ID")
    private String termId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "PAY_ID")
    private String payId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "CONT_ACC")
    private String contAcc;

    @Column(name = "BLOCK_USER_ID")
    private String blockUserId;

    /**
     * Boxed so that a null column survives; unboxing a null Character to char throws
     * NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * The three SRC_ fields are set one at a time, so changing one leaves the other two as they
     * were.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * CURR_AMT and AMT, like CURR_OPEN_AMT and OPEN_AMT, are independent fields; no rate is
     * applied and neither is computed from the other.
     */
    @Column(name = "CURR_AMT")
    private BigDecimal currAmt;

    @Column(name = "AMT")
    private BigDecimal amt;

    @Column(name = "CURR_OPEN_AMT")
    private BigDecimal currOpenAmt;

    /**
     * Nothing here keeps openAmt between 0 and amt; an open amount larger than the full amount is
     * stored as given.
     */
    @Column(name = "OPEN_AMT")
    private BigDecimal openAmt;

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

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * Returns the stored Date object, not a copy, so calling setTime on the result changes this
     * row.
     */
    public Date getDueDate() {
        return dueDate;
    }

    /**
     * Keeps the caller's Date reference; later changes the caller makes to that object show up
     * here.
     */
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getCustAcc() {
        return custAcc;
    }

    public void setCustAcc(String custAcc) {
        this.custAcc = custAcc;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public String getBlockUserId() {
        return blockUserId;
    }

    public void setBlockUserId(String blockUserId) {
        this.blockUserId = blockUserId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    public void setCurrAmt(BigDecimal currAmt) {
        this.currAmt = currAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public BigDecimal getCurrOpenAmt() {
        return currOpenAmt;
    }

    public void setCurrOpenAmt(BigDecimal currOpenAmt) {
        this.currOpenAmt = currOpenAmt;
    }

    public BigDecimal getOpenAmt() {
        return openAmt;
    }

    /**
     * A null argument is stored as null, which differs from BigDecimal.ZERO when rows are summed.
     */
    public void setOpenAmt(BigDecimal openAmt) {
        this.openAmt = openAmt;
    }

}

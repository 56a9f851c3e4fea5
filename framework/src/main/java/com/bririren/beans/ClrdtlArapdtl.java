/*
 * Holds one CLRDTL_ARAPDTL row as a JPA entity. Its fields fall into two sets: the row's own
 * ACC_ID, SRC_, CURR_ID, CONT_ACC and PAY_ID columns, and a parallel set prefixed CLR_. Each field
 * has a getter that returns the stored reference and a setter that replaces it; nothing copies
 * values between the two sets or checks that they agree.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CLRDTL_ARAPDTL.
 */
@Entity
@Table(name = "CLRDTL_ARAPDTL")
public class ClrdtlArapdtl {

    /**
     * A BigDecimal key; equals treats 3 and 3.00 as different, while compareTo treats them as
     * equal.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * A second key stored beside recKey; no lookup or check against another table happens here.
     */
    @Column(name = "ARAPDTL_REC_KEY")
    private BigDecimal arapdtlRecKey;

    /**
     * ACC_TYPE and OPEN_FLG are boxed Character values, so null columns stay null; unboxing them
     * to char without a check throws NullPointerException.
     */
    @Column(name = "ACC_TYPE")
    private Character accType;

    @Column(name = "OPEN_FLG")
    private Character openFlg;

    @Column(name = "ACC_ID")
    private String accId;

    /**
     * A mutable java.util.Date, shared by reference with whoever sets or gets it.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "CONT_ACC")
    private String contAcc;

    @Column(name = "PAY_ID")
    private String payId;

    /**
     * CLR_SRC_CODE, CLR_SRC_REC_KEY and CLR_SRC_LOC_ID mirror the SRC_ triple above but are stored
     * on their own; setting one side leaves the other side unchanged.
     */
    @Column(name = "CLR_SRC_CODE")
    private String clrSrcCode;

    @Column(name = "CLR_SRC_REC_KEY")
    private BigDecimal clrSrcRecKey;

    @Column(name = "CLR_SRC_LOC_ID")
    private String clrSrcLocId;

    @Column(name = "CLR_LOC_ID")
    private String clrLocId;

    /**
     * clrCurrId may differ from currId; the class stores both and does no currency conversion
     * between them.
     */
    @Column(name = "CLR_CURR_ID")
    private String clrCurrId;

    @Column(name = "CLR_CONT_ACC")
    private String clrContAcc;

    /**
     * CLR_CURR_AMT and CLR_AMT are two independent amounts; neither is derived from the other or
     * from a rate.
     */
    @Column(name = "CLR_CURR_AMT")
    private BigDecimal clrCurrAmt;

    @Column(name = "CLR_AMT")
    private BigDecimal clrAmt;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getArapdtlRecKey() {
        return arapdtlRecKey;
    }

    public void setArapdtlRecKey(BigDecimal arapdtlRecKey) {
        this.arapdtlRecKey = arapdtlRecKey;
    }

    public Character getAccType() {
        return accType;
    }

    public void setAccType(Character accType) {
        this.accType = accType;
    }

    public Character getOpenFlg() {
        return openFlg;
    }

    public void setOpenFlg(Character openFlg) {
        this.openFlg = openFlg;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * Returns the stored Date itself, so changing it in place changes this row.
     */
    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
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

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getClrSrcCode() {
        return clrSrcCode;
    }

    public void setClrSrcCode(String clrSrcCode) {
        this.clrSrcCode = clrSrcCode;
    }

    public BigDecimal getClrSrcRecKey() {
        return clrSrcRecKey;
    }

    public void setClrSrcRecKey(BigDecimal clrSrcRecKey) {
        this.clrSrcRecKey = clrSrcRecKey;
    }

    public String getClrSrcLocId() {
        return clrSrcLocId;
    }

    public void setClrSrcLocId(String clrSrcLocId) {
        this.clrSrcLocId = clrSrcLocId;
    }

    public String getClrLocId() {
        return clrLocId;
    }

    public void setClrLocId(String clrLocId) {
        this.clrLocId = clrLocId;
    }

    public String getClrCurrId() {
        return clrCurrId;
    }

    public void setClrCurrId(String clrCurrId) {
        this.clrCurrId = clrCurrId;
    }

    public String getClrContAcc() {
        return clrContAcc;
    }

    public void setClrContAcc(String clrContAcc) {
        this.clrContAcc = clrContAcc;
    }

    public BigDecimal getClrCurrAmt() {
        return clrCurrAmt;
    }

    public void setClrCurrAmt(BigDecimal clrCurrAmt) {
        this.clrCurrAmt = clrCurrAmt;
    }

    public BigDecimal getClrAmt() {
        return clrAmt;
    }

    /**
     * Stores the value without rounding, sign check or scale change; null leaves CLR_AMT empty
     * rather than zero.
     */
    public void setClrAmt(BigDecimal clrAmt) {
        this.clrAmt = clrAmt;
    }

}

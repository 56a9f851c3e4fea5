/*
 * Holds one row of GLDTL_VIEW as plain fields, each mapped by @Column to the view column of the
 * same spelling. Each field has a getter and a setter that only read or assign it, with no checks.
 * Identifiers and codes are Strings, single-letter flags and types are boxed Characters, amounts
 * and record keys are BigDecimals, and DOC_DATE is a java.util.Date. No constructor is declared,
 * so the implicit no-argument one creates empty beans that the setters then fill.
 */
package com.solrolin.app.sbgldtl.bean;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of GLDTL_VIEW: one GL detail line with its voucher's and account's flags.
 */
@Entity
@Table(name = "GLDTL_VIEW")
public class GldtlView {

    /**
     * A BigDecimal, so any numeric value the column holds fits exactly, however large.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * orgId and locId are free Strings; nothing here checks them against an organisation or
     * location.
     */
    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "ACC_ID")
    private String accId;

    /**
     * java.util.Date is mutable, and the accessors share the one instance (see getDocDate).
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "ITEM_REF")
    private String itemRef;

    /**
     * Boxed, so a NULL column stays null instead of becoming a char default; the same holds for
     * every Character field below.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "TRANS_TYPE")
    private String transType;

    @Column(name = "ACC_TYPE")
    private Character accType;

    @Column(name = "OPEN_FLG")
    private Character openFlg;

    @Column(name = "SYS_FLG")
    private Character sysFlg;

    @Column(name = "BUDGET_FLG")
    private Character budgetFlg;

    @Column(name = "SRC_FLG")
    private Character srcFlg;

    @Column(name = "BLOCK_FLG")
    private Character blockFlg;

    @Column(name = "CS_ID")
    private String csId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "TAX_ID")
    private String taxId;

    @Column(name = "TERM_ID")
    private String termId;

    @Column(name = "COST_ID")
    private String costId;

    @Column(name = "PAY_ID")
    private String payId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * The first of four amount columns. BigDecimal keeps decimal amounts exact, so sums of them
     * avoid the rounding errors a double would add.
     */
    @Column(name = "CURR_DR")
    private BigDecimal currDr;

    /**
     * dr sits beside currDr, as cr sits beside currCr, but this class computes no relation between
     * them; each is set on its own.
     */
    @Column(name = "DR")
    private BigDecimal dr;

    @Column(name = "CURR_CR")
    private BigDecimal currCr;

    @Column(name = "CR")
    private BigDecimal cr;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * A BigDecimal like recKey; when comparing such keys, compareTo treats 5 and 5.0 as equal
     * while equals does not, because equals also weighs the scale.
     */
    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * Plain Strings holding whatever the row or a setter gives them; nothing in this class fills
     * them in.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    /**
     * The first of ten ANA_ID columns, one String field each, numbered 1 to 10 with no gap.
     */
    @Column(name = "ANA_ID1")
    private String anaId1;

    @Column(name = "ANA_ID2")
    private String anaId2;

    @Column(name = "ANA_ID3")
    private String anaId3;

    @Column(name = "ANA_ID4")
    private String anaId4;

    @Column(name = "ANA_ID5")
    private String anaId5;

    @Column(name = "ANA_ID6")
    private String anaId6;

    @Column(name = "ANA_ID7")
    private String anaId7;

    @Column(name = "ANA_ID8")
    private String anaId8;

    @Column(name = "ANA_ID9")
    private String anaId9;

    @Column(name = "ANA_ID10")
    private String anaId10;

    /**
     * Every accessor pair below only returns or assigns its field: null is accepted and returned
     * as it is, and nothing is converted.
     */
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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result also changes this bean's
     * docDate.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * Keeps the caller's Date object, not a copy, so changing that object afterwards changes the
     * bean.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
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

    /**
     * Returns null when STATUS_FLG is NULL; unboxing that into a char throws a
     * NullPointerException.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public Character getSysFlg() {
        return sysFlg;
    }

    public void setSysFlg(Character sysFlg) {
        this.sysFlg = sysFlg;
    }

    public Character getBudgetFlg() {
        return budgetFlg;
    }

    public void setBudgetFlg(Character budgetFlg) {
        this.budgetFlg = budgetFlg;
    }

    public Character getSrcFlg() {
        return srcFlg;
    }

    public void setSrcFlg(Character srcFlg) {
        this.srcFlg = srcFlg;
    }

    public Character getBlockFlg() {
        return blockFlg;
    }

    public void setBlockFlg(Character blockFlg) {
        this.blockFlg = blockFlg;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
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

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    /**
     * Null for a NULL column, and BigDecimal.add throws on a null argument, so a caller summing
     * amounts has to check for null first.
     */
    public BigDecimal getCurrDr() {
        return currDr;
    }

    public void setCurrDr(BigDecimal currDr) {
        this.currDr = currDr;
    }

    public BigDecimal getDr() {
        return dr;
    }

    public void setDr(BigDecimal dr) {
        this.dr = dr;
    }

    public BigDecimal getCurrCr() {
        return currCr;
    }

    public void setCurrCr(BigDecimal currCr) {
        this.currCr = currCr;
    }

    /**
     * Returns the BigDecimal with whatever scale it was set with: 12.50 stays 12.50, and its
     * toString keeps the trailing zero.
     */
    public BigDecimal getCr() {
        return cr;
    }

    public void setCr(BigDecimal cr) {
        this.cr = cr;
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

    public String getAnaId1() {
        return anaId1;
    }

    public void setAnaId1(String anaId1) {
        this.anaId1 = anaId1;
    }

    public String getAnaId2() {
        return anaId2;
    }

    public void setAnaId2(String anaId2) {
        this.anaId2 = anaId2;
    }

    public String getAnaId3() {
        return anaId3;
    }

    public void setAnaId3(String anaId3) {
        this.anaId3 = anaId3;
    }

    public String getAnaId4() {
        return anaId4;
    }

    public void setAnaId4(String anaId4) {
        this.anaId4 = anaId4;
    }

    public String getAnaId5() {
        return anaId5;
    }

    public void setAnaId5(String anaId5) {
        this.anaId5 = anaId5;
    }

    public String getAnaId6() {
        return anaId6;
    }

    public void setAnaId6(String anaId6) {
        this.anaId6 = anaId6;
    }

    public String getAnaId7() {
        return anaId7;
    }

    public void setAnaId7(String anaId7) {
        this.anaId7 = anaId7;
    }

    public String getAnaId8() {
        return anaId8;
    }

    public void setAnaId8(String anaId8) {
        this.anaId8 = anaId8;
    }

    public String getAnaId9() {
        return anaId9;
    }

    public void setAnaId9(String anaId9) {
        this.anaId9 = anaId9;
    }

    public String getAnaId10() {
        return anaId10;
    }

    /**
     * anaId10 ends the list; each column has exactly one field and one accessor pair.
     */
    public void setAnaId10(String anaId10) {
        this.anaId10 = anaId10;
    }
}

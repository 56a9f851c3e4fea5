/*
 * Maps a PPNEWLINE row to a JPA entity of twenty-one column fields, with accessors that only store
 * and return. Many of its columns share names with Ppnewmas, and MAS_REC_KEY and ORI_REC_KEY are
 * plain BigDecimal columns like REC_KEY. Every one of these is a bare number or string, so this
 * class joins, cascades and keeps nothing in step.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PPNEWLINE.
 */
@Entity
@Table(name = "PPNEWLINE")
public class Ppnewline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Plain numeric column with no relationship annotation. The provider stores whatever
     * BigDecimal is set and loads nothing through it.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * LINE_NO is a BigDecimal, so ordering lines needs compareTo; 2 and 2.0 are not equal under
     * equals.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    @Column(name = "ORI_REC_KEY")
    private BigDecimal oriRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "PP_ID")
    private String ppId;

    /**
     * VALID_DATE and EXPIRE_DATE are two independent Date fields. No code here derives EXPIRE_DATE
     * from VALID_DATE or checks that it comes later.
     */
    @Column(name = "VALID_DATE")
    private Date validDate;

    @Column(name = "EXPIRE_DATE")
    private Date expireDate;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "PPTYPE_ID")
    private String pptypeId;

    @Column(name = "VIP_ID")
    private String vipId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "CARD_NO")
    private String cardNo;

    /**
     * Nullable Character; unboxing a null to char throws NullPointerException.
     */
    @Column(name = "PP_TYPE")
    private Character ppType;

    /**
     * PP_AMT and PP_VAL are separate BigDecimal columns, and neither is computed from the other
     * here. BigDecimal keeps exact decimals, whereas converting to double before arithmetic brings
     * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Column(name = "PP_AMT")
    private BigDecimal ppAmt;

    @Column(name = "PP_VAL")
    private BigDecimal ppVal;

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

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public BigDecimal getOriRecKey() {
        return oriRecKey;
    }

    public void setOriRecKey(BigDecimal oriRecKey) {
        this.oriRecKey = oriRecKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPpId() {
        return ppId;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this entity's valid
     * date.
     */
    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getPptypeId() {
        return pptypeId;
    }

    public void setPptypeId(String pptypeId) {
        this.pptypeId = pptypeId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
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

    /**
     * CARD_NO is text, so leading zeros are kept exactly as set.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Character getPpType() {
        return ppType;
    }

    public void setPpType(Character ppType) {
        this.ppType = ppType;
    }

    public BigDecimal getPpAmt() {
        return ppAmt;
    }

    public void setPpAmt(BigDecimal ppAmt) {
        this.ppAmt = ppAmt;
    }

    public BigDecimal getPpVal() {
        return ppVal;
    }

    public void setPpVal(BigDecimal ppVal) {
        this.ppVal = ppVal;
    }
}

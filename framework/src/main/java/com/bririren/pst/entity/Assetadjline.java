/*
 * Holds one ASSETADJLINE row as a JPA entity, with each private field bound to its column by
 * @Column. Each field is read or replaced through a public getter and setter pair. No method
 * computes, converts or validates anything, so every amount, rate and month count arrives already
 * worked out by whatever fills the object. Every field is a reference type, BigDecimal or String.
 * A getter therefore returns null for a NULL column, or for a new object whose setter was never
 * called. Java supplies the public no-argument constructor that JPA uses to create instances
 * before filling their fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSETADJLINE.
 */
@Entity
@Table(name = "ASSETADJLINE")
public class Assetadjline {

    /**
     * Compare keys with compareTo rather than equals. BigDecimal.equals also checks scale, so new
     * BigDecimal("7") and new BigDecimal("7.0") are not equal, even though compareTo returns 0.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Has the same BigDecimal type as REC_KEY in Assetadjmas, but no relationship annotation links
     * the two entities. Matching a line to its header is left to callers and queries.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ASSET_ID")
    private String assetId;

    @Column(name = "NAME")
    private String name;

    /**
     * PLAN_MONTH, USED_MONTH and REMAIN_PLAN are stored independently. Nothing here keeps them
     * consistent with each other, so changing one through its setter leaves the others as they
     * were.
     */
    @Column(name = "PLAN_MONTH")
    private BigDecimal planMonth;

    @Column(name = "USED_MONTH")
    private BigDecimal usedMonth;

    @Column(name = "REMAIN_PLAN")
    private BigDecimal remainPlan;

    @Column(name = "CURR_AMNT")
    private BigDecimal currAmnt;

    /**
     * Unlike CURR_AMNT, AMNT is kept as a String, so arithmetic on it needs parsing first. For
     * example, new BigDecimal(getAmnt()) throws NumberFormatException on non-numeric text and
     * NullPointerException on null.
     */
    @Column(name = "AMNT")
    private String amnt;

    @Column(name = "REMAIN_RATE")
    private BigDecimal remainRate;

    @Column(name = "REMAIN_VALUE")
    private BigDecimal remainValue;

    @Column(name = "ACCU_DEPR")
    private BigDecimal accuDepr;

    @Column(name = "ACCU_PROVISION")
    private BigDecimal accuProvision;

    @Column(name = "BALANCE_AMT")
    private BigDecimal balanceAmt;

    /**
     * LINE_NO is a BigDecimal, so ordering lines by it should use compareTo. Nothing in this class
     * assigns or renumbers it.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    @Column(name = "MODEL")
    private String model;

    @Column(name = "QTY")
    private BigDecimal qty;

    @Column(name = "UOM")
    private String uom;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * CURR_RATE is stored next to CURR_ID, but this class applies it to no amount.
     */
    @Column(name = "CURR_RATE")
    private BigDecimal currRate;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * The four account ids and the DEPT_ID, EMP_ID, STK_ID and COST_ID strings are plain codes
     * with no mapping to other entities. Nothing here checks that a code exists.
     */
    @Column(name = "ASSET_ACC_ID")
    private String assetAccId;

    @Column(name = "DEPR_ACC_ID")
    private String deprAccId;

    @Column(name = "FEE_ACC_ID")
    private String feeAccId;

    @Column(name = "REDUCE_ACC_ID")
    private String reduceAccId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "COST_ID")
    private String costId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Setters store the argument exactly as given, null included, with no range or format check on
     * any field.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPlanMonth() {
        return planMonth;
    }

    public void setPlanMonth(BigDecimal planMonth) {
        this.planMonth = planMonth;
    }

    public BigDecimal getUsedMonth() {
        return usedMonth;
    }

    public void setUsedMonth(BigDecimal usedMonth) {
        this.usedMonth = usedMonth;
    }

    public BigDecimal getRemainPlan() {
        return remainPlan;
    }

    public void setRemainPlan(BigDecimal remainPlan) {
        this.remainPlan = remainPlan;
    }

    public BigDecimal getCurrAmnt() {
        return currAmnt;
    }

    public void setCurrAmnt(BigDecimal currAmnt) {
        this.currAmnt = currAmnt;
    }

    /**
     * Returns the raw text of AMNT; callers who want a number must parse it themselves.
     */
    public String getAmnt() {
        return amnt;
    }

    public void setAmnt(String amnt) {
        this.amnt = amnt;
    }

    public BigDecimal getRemainRate() {
        return remainRate;
    }

    public void setRemainRate(BigDecimal remainRate) {
        this.remainRate = remainRate;
    }

    public BigDecimal getRemainValue() {
        return remainValue;
    }

    public void setRemainValue(BigDecimal remainValue) {
        this.remainValue = remainValue;
    }

    public BigDecimal getAccuDepr() {
        return accuDepr;
    }

    public void setAccuDepr(BigDecimal accuDepr) {
        this.accuDepr = accuDepr;
    }

    public BigDecimal getAccuProvision() {
        return accuProvision;
    }

    public void setAccuProvision(BigDecimal accuProvision) {
        this.accuProvision = accuProvision;
    }

    public BigDecimal getBalanceAmt() {
        return balanceAmt;
    }

    public void setBalanceAmt(BigDecimal balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAssetAccId() {
        return assetAccId;
    }

    public void setAssetAccId(String assetAccId) {
        this.assetAccId = assetAccId;
    }

    public String getDeprAccId() {
        return deprAccId;
    }

    public void setDeprAccId(String deprAccId) {
        this.deprAccId = deprAccId;
    }

    public String getFeeAccId() {
        return feeAccId;
    }

    public void setFeeAccId(String feeAccId) {
        this.feeAccId = feeAccId;
    }

    public String getReduceAccId() {
        return reduceAccId;
    }

    public void setReduceAccId(String reduceAccId) {
        this.reduceAccId = reduceAccId;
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

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }
}

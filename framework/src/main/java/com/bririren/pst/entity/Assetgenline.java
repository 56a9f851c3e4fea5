/*
 * Holds one ASSETGENLINE row as a mutable JPA entity, mapping 38 columns through @Column
 * annotations on its fields. The provider reads and writes those fields directly, and the getters
 * and setters are bare accessors with no checks or derived values. MAS_REC_KEY is stored as an
 * ordinary number rather than an entity relationship, so a line and any row it refers to are
 * loaded and saved independently. All fields are reference types, so NULL columns appear as nulls.
 * Many column names are also present in Assetmas and Assetregline, though nothing here copies
 * values between them. No constructor is declared, so the implicit public no-argument one is used.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSETGENLINE.
 */
@Entity
@Table(name = "ASSETGENLINE")
public class Assetgenline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * This is a plain BigDecimal with no JPA relationship annotation. Loading a line fetches no
     * other row, and the link exists only through the value code writes here. Compare it with
     * compareTo, because 12 and 12.0 are unequal under equals.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "NAME")
    private String name;

    @Column(name = "CAT_ID")
    private String catId;

    /**
     * CURR_AMNT is a BigDecimal, while AMNT below is mapped as a String. The two are stored
     * separately and neither is computed from the other in this class.
     */
    @Column(name = "CURR_AMNT")
    private BigDecimal currAmnt;

    /**
     * AMNT moves to and from its column as text. Arithmetic on it needs a conversion first, for
     * example new BigDecimal(getAmnt()), which throws NumberFormatException on null-free text that
     * is not a number and NullPointerException on null.
     */
    @Column(name = "AMNT")
    private String amnt;

    /**
     * REMAIN_PLAN, REMAIN_RATE, REMAIN_VALUE, ACCU_DEPR, ACCU_PROVISION and BALANCE_AMT are
     * independent columns. Setting one never updates another here.
     */
    @Column(name = "REMAIN_PLAN")
    private BigDecimal remainPlan;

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
     * DEPR_FLG, USAGE_CAT, DEPR_TYPE, REF_LEASING and TAX_FREE_FLG are single nullable Character
     * values. Check for null before unboxing, and compare them with equals rather than ==.
     */
    @Column(name = "DEPR_FLG")
    private Character deprFlg;

    @Column(name = "USAGE_CAT")
    private Character usageCat;

    /**
     * DEPR_RATE is kept as BigDecimal, so it carries whatever scale the column or caller supplies.
     * No rounding is applied here.
     */
    @Column(name = "DEPR_RATE")
    private BigDecimal deprRate;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "ECO_ID")
    private String ecoId;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * ASSET_ACC_ID, DEPR_ACC_ID, FEE_ACC_ID and REDUCE_ACC_ID are four separate String columns.
     * The same four names also appear in Assetmas and Assetregline.
     */
    @Column(name = "ASSET_ACC_ID")
    private String assetAccId;

    @Column(name = "DEPR_ACC_ID")
    private String deprAccId;

    @Column(name = "FEE_ACC_ID")
    private String feeAccId;

    @Column(name = "REDUCE_ACC_ID")
    private String reduceAccId;

    /**
     * CAT1_ID to CAT3_ID sit alongside CAT_ID as four independent String columns. None is derived
     * from another.
     */
    @Column(name = "CAT1_ID")
    private String cat1Id;

    @Column(name = "CAT2_ID")
    private String cat2Id;

    @Column(name = "CAT3_ID")
    private String cat3Id;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "ASSET_LOC_ID")
    private String assetLocId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "REF_CUST_ID")
    private String refCustId;

    @Column(name = "COST_ID")
    private String costId;

    @Column(name = "UOM")
    private String uom;

    @Column(name = "DEPR_TYPE")
    private Character deprType;

    @Column(name = "REF_LEASING")
    private Character refLeasing;

    @Column(name = "TAX_FREE_FLG")
    private Character taxFreeFlg;

    /**
     * LINE_NO is a BigDecimal, not an int. Ordering lines by it should use compareTo, since under
     * equals 2 and 2.00 count as different.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    /**
     * CURR_RATE and CURR_AMNT are stored as given. This class does not multiply or convert between
     * them.
     */
    @Column(name = "CURR_RATE")
    private BigDecimal currRate;

    @Column(name = "MODEL")
    private String model;

    /**
     * QTY is a BigDecimal, so fractional quantities are kept exactly, and a NULL column yields
     * null, not zero.
     */
    @Column(name = "QTY")
    private BigDecimal qty;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public BigDecimal getCurrAmnt() {
        return currAmnt;
    }

    public void setCurrAmnt(BigDecimal currAmnt) {
        this.currAmnt = currAmnt;
    }

    public String getAmnt() {
        return amnt;
    }

    /**
     * Stores the text exactly as given, with no numeric check, so any string, including an empty
     * one, is accepted.
     */
    public void setAmnt(String amnt) {
        this.amnt = amnt;
    }

    public BigDecimal getRemainPlan() {
        return remainPlan;
    }

    public void setRemainPlan(BigDecimal remainPlan) {
        this.remainPlan = remainPlan;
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

    public Character getDeprFlg() {
        return deprFlg;
    }

    public void setDeprFlg(Character deprFlg) {
        this.deprFlg = deprFlg;
    }

    public Character getUsageCat() {
        return usageCat;
    }

    public void setUsageCat(Character usageCat) {
        this.usageCat = usageCat;
    }

    public BigDecimal getDeprRate() {
        return deprRate;
    }

    public void setDeprRate(BigDecimal deprRate) {
        this.deprRate = deprRate;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getEcoId() {
        return ecoId;
    }

    public void setEcoId(String ecoId) {
        this.ecoId = ecoId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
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

    public String getCat1Id() {
        return cat1Id;
    }

    public void setCat1Id(String cat1Id) {
        this.cat1Id = cat1Id;
    }

    public String getCat2Id() {
        return cat2Id;
    }

    public void setCat2Id(String cat2Id) {
        this.cat2Id = cat2Id;
    }

    public String getCat3Id() {
        return cat3Id;
    }

    public void setCat3Id(String cat3Id) {
        this.cat3Id = cat3Id;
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

    public String getAssetLocId() {
        return assetLocId;
    }

    public void setAssetLocId(String assetLocId) {
        this.assetLocId = assetLocId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getRefCustId() {
        return refCustId;
    }

    public void setRefCustId(String refCustId) {
        this.refCustId = refCustId;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public Character getDeprType() {
        return deprType;
    }

    public void setDeprType(Character deprType) {
        this.deprType = deprType;
    }

    public Character getRefLeasing() {
        return refLeasing;
    }

    public void setRefLeasing(Character refLeasing) {
        this.refLeasing = refLeasing;
    }

    public Character getTaxFreeFlg() {
        return taxFreeFlg;
    }

    public void setTaxFreeFlg(Character taxFreeFlg) {
        this.taxFreeFlg = taxFreeFlg;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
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
}

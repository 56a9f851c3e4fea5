package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSETRELOCLINE.
 */
@Entity
@Table(name = "ASSETRELOCLINE")
public class Assetrelocline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * A plain BigDecimal with no relationship annotation, so loading this line loads no other row.
     * The class never checks this value against any other key.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ASSET_ID")
    private String assetId;

    @Column(name = "NAME")
    private String name;

    /**
     * The line number is stored as BigDecimal, so equals treats 1 and 1.0 as different while
     * compareTo treats them as equal. Nothing here orders lines by this value.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    @Column(name = "LINE_REF")
    private String lineRef;

    @Column(name = "MODEL")
    private String model;

    /**
     * Quantity is kept exactly as set: zero, negative and null are all accepted. Arithmetic on a
     * null quantity throws NullPointerException.
     */
    @Column(name = "QTY")
    private BigDecimal qty;

    @Column(name = "UOM")
    private String uom;

    @Column(name = "ASSET_LOC_ID")
    private String assetLocId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "COST_ID")
    private String costId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * Each NEW_ column sits beside a column with the same stem: ASSET_LOC_ID, DEPT_ID, EMP_ID and
     * COST_ID. The class stores both values independently and never copies one into the other.
     */
    @Column(name = "NEW_ASSET_LOC_ID")
    private String newAssetLocId;

    @Column(name = "NEW_DEPT_ID")
    private String newDeptId;

    @Column(name = "NEW_EMP_ID")
    private String newEmpId;

    @Column(name = "NEW_COST_ID")
    private String newCostId;

    @Column(name = "ASSET_ACC_ID")
    private String assetAccId;

    @Column(name = "DEPR_ACC_ID")
    private String deprAccId;

    @Column(name = "FEE_ACC_ID")
    private String feeAccId;

    @Column(name = "REDUCE_ACC_ID")
    private String reduceAccId;

    @Column(name = "EMP_ID")
    private String empId;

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

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineRef() {
        return lineRef;
    }

    public void setLineRef(String lineRef) {
        this.lineRef = lineRef;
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

    public String getAssetLocId() {
        return assetLocId;
    }

    public void setAssetLocId(String assetLocId) {
        this.assetLocId = assetLocId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getNewAssetLocId() {
        return newAssetLocId;
    }

    /**
     * Accepts any value, including null or one equal to the current location id; no comparison
     * with assetLocId is made.
     */
    public void setNewAssetLocId(String newAssetLocId) {
        this.newAssetLocId = newAssetLocId;
    }

    public String getNewDeptId() {
        return newDeptId;
    }

    public void setNewDeptId(String newDeptId) {
        this.newDeptId = newDeptId;
    }

    public String getNewEmpId() {
        return newEmpId;
    }

    public void setNewEmpId(String newEmpId) {
        this.newEmpId = newEmpId;
    }

    public String getNewCostId() {
        return newCostId;
    }

    public void setNewCostId(String newCostId) {
        this.newCostId = newCostId;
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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }
}

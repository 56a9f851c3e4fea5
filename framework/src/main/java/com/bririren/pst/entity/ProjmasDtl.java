/*
 * Maps a PROJMAS_DTL row to a JPA entity of sixteen column fields with pass-through accessors.
 * PROJ_ID is a plain string, so rows are tied to a Projmas only by equal values in queries. The
 * SRC_* columns are likewise plain strings and a number with no relationship mapping, and no
 * method computes LINE_TOTAL from STK_QTY or from anything else.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROJMAS_DTL.
 */
@Entity
@Table(name = "PROJMAS_DTL")
public class ProjmasDtl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * Field named type; a Character, so the column may be null.
     */
    @Column(name = "TYPE")
    private Character type;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * Numeric column without a relationship annotation, so nothing is loaded or checked through
     * it.
     */
    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * UOM_ID and UOM are two separate string columns, and neither is derived from the other here.
     */
    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "UOM")
    private String uom;

    /**
     * STK_QTY and LINE_TOTAL are independent BigDecimal values, so setting one leaves the other
     * unchanged. For example, changing STK_QTY from 2 to 3 keeps the old LINE_TOTAL until that is
     * set too.
     */
    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "LINE_TOTAL")
    private BigDecimal lineTotal;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns null for a null column; unboxing that result to char throws NullPointerException.
     */
    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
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

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    /**
     * Stores the given object. BigDecimal is immutable, so the caller cannot change the stored
     * value afterwards.
     */
    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public BigDecimal getLineTotal() {
        return lineTotal;
    }

    public void setLineTotal(BigDecimal lineTotal) {
        this.lineTotal = lineTotal;
    }
}

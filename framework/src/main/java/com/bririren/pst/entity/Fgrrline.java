/*
 * Holds one FGRRLINE row in @Column-mapped private fields, each with a plain getter and setter.
 * The fields cover several BigDecimal *_REC_KEY values, item and unit fields, three quantities,
 * five attribute text and id pairs, WO_ references and SRC_ fields. No method computes or
 * cross-checks anything, so quantities, key pairs and attribute pairs stay consistent only through
 * the code that sets them. A getter returns exactly what was loaded or last set, null included.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of FGRRLINE.
 */
@Entity
@Table(name = "FGRRLINE")
public class Fgrrline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * MAS_REC_KEY, like MAIN_REC_KEY, ORI_REC_KEY and the other *_REC_KEY fields, is a bare
     * BigDecimal with no relationship annotation. This class never loads the row it refers to, so
     * a query on the value is needed.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * BigDecimal equality depends on scale: a LINE_NO of 1.0 does not equal new BigDecimal("1")
     * under equals, though compareTo returns 0. Ordering or matching lines should therefore use
     * compareTo.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    @Column(name = "ORI_REC_KEY")
    private BigDecimal oriRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "MAIN_REC_KEY")
    private BigDecimal mainRecKey;

    @Column(name = "OPT_ID")
    private String optId;

    @Column(name = "PLU_ID")
    private String pluId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "UOM")
    private String uom;

    /**
     * UOM and UOM_ID are separate Strings; setting one leaves the other untouched.
     */
    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * UOM_QTY, UOM_RATIO and STK_QTY are stored independently. No method here derives one from the
     * others, so changing uomQty leaves stkQty as it was until a caller sets it too.
     */
    @Column(name = "UOM_QTY")
    private BigDecimal uomQty;

    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    @Column(name = "STORE_ID")
    private String storeId;

    /**
     * The five STKATTRn text fields and the five STKATTRn_ID fields pair up only through their
     * names. No method keeps stkattr1 and stkattr1Id in step, so a caller changing one must update
     * the other itself.
     */
    @Column(name = "STKATTR1")
    private String stkattr1;

    @Column(name = "STKATTR2")
    private String stkattr2;

    @Column(name = "STKATTR3")
    private String stkattr3;

    @Column(name = "STKATTR4")
    private String stkattr4;

    @Column(name = "STKATTR5")
    private String stkattr5;

    @Column(name = "STKATTR1_ID")
    private String stkattr1Id;

    @Column(name = "STKATTR2_ID")
    private String stkattr2Id;

    @Column(name = "STKATTR3_ID")
    private String stkattr3Id;

    @Column(name = "STKATTR4_ID")
    private String stkattr4Id;

    @Column(name = "STKATTR5_ID")
    private String stkattr5Id;

    /**
     * A BigDecimal that is null when the column is NULL; arithmetic such as costDist.add(x) then
     * throws NullPointerException, so callers check first.
     */
    @Column(name = "COST_DIST")
    private BigDecimal costDist;

    @Column(name = "FGR_QTY")
    private BigDecimal fgrQty;

    /**
     * WO_DOC_ID and WO_REC_KEY are independent fields; nothing here checks that the text id and
     * the numeric key refer to the same record.
     */
    @Column(name = "WO_DOC_ID")
    private String woDocId;

    @Column(name = "WO_REC_KEY")
    private BigDecimal woRecKey;

    @Column(name = "WOFGR_REC_KEY")
    private BigDecimal wofgrRecKey;

    /**
     * FGR_TYPE and LINE_TYPE are boxed Characters, so a NULL column reads as null. Comparing with
     * == against a char literal unboxes and throws NullPointerException in that case, while
     * Character.valueOf(c).equals(fgrType) returns false.
     */
    @Column(name = "FGR_TYPE")
    private Character fgrType;

    @Column(name = "LINE_TYPE")
    private Character lineType;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are set one by one, and nothing checks that they
     * describe the same source record.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    /**
     * Accepts any BigDecimal or null without checking it against an existing row.
     */
    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    /**
     * Stores the value with whatever scale it carries. No normalisation such as stripTrailingZeros
     * happens, so 2 and 2.00 stay distinct under equals.
     */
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

    public BigDecimal getMainRecKey() {
        return mainRecKey;
    }

    public void setMainRecKey(BigDecimal mainRecKey) {
        this.mainRecKey = mainRecKey;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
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

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public BigDecimal getUomQty() {
        return uomQty;
    }

    public void setUomQty(BigDecimal uomQty) {
        this.uomQty = uomQty;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    /**
     * Stores stkQty without recomputing it or checking it against uomQty and uomRatio.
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

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getStkattr1Id() {
        return stkattr1Id;
    }

    public void setStkattr1Id(String stkattr1Id) {
        this.stkattr1Id = stkattr1Id;
    }

    public String getStkattr2Id() {
        return stkattr2Id;
    }

    public void setStkattr2Id(String stkattr2Id) {
        this.stkattr2Id = stkattr2Id;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getStkattr4Id() {
        return stkattr4Id;
    }

    public void setStkattr4Id(String stkattr4Id) {
        this.stkattr4Id = stkattr4Id;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }

    public BigDecimal getCostDist() {
        return costDist;
    }

    public void setCostDist(BigDecimal costDist) {
        this.costDist = costDist;
    }

    public BigDecimal getFgrQty() {
        return fgrQty;
    }

    public void setFgrQty(BigDecimal fgrQty) {
        this.fgrQty = fgrQty;
    }

    public String getWoDocId() {
        return woDocId;
    }

    public void setWoDocId(String woDocId) {
        this.woDocId = woDocId;
    }

    public BigDecimal getWoRecKey() {
        return woRecKey;
    }

    public void setWoRecKey(BigDecimal woRecKey) {
        this.woRecKey = woRecKey;
    }

    public BigDecimal getWofgrRecKey() {
        return wofgrRecKey;
    }

    public void setWofgrRecKey(BigDecimal wofgrRecKey) {
        this.wofgrRecKey = wofgrRecKey;
    }

    public Character getFgrType() {
        return fgrType;
    }

    public void setFgrType(Character fgrType) {
        this.fgrType = fgrType;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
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
}

/*
 * Maps one WHBINTRNLINE row through JPA. Each row is a line keyed by MAS_REC_KEY and LINE_NO that
 * names a WHBIN_ID and an STK_ID item, with quantities, unit data, five attribute pairs, four
 * batch IDs, three reference strings and a SRC_CODE, SRC_REC_KEY and SRC_LOC_ID trio. Links to
 * other rows are plain numbers and strings, not entity references. All accessors store and return
 * values as given, with no checks and no derived values.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WHBINTRNLINE.
 */
@Entity
@Table(name = "WHBINTRNLINE")
public class Whbintrnline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * A plain BigDecimal, unlike the object-typed masRecKey in SysTransQueueData, so no other row
     * is loaded with this line. Compare values with compareTo, because BigDecimal.equals treats 12
     * and 12.0 as different.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * A BigDecimal with no ordering or uniqueness enforced here; nothing in this class stops two
     * lines from carrying the same number.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    /**
     * ORI_REC_KEY is a separate key from both REC_KEY and SRC_REC_KEY, and the class copies none
     * of them from another.
     */
    @Column(name = "ORI_REC_KEY")
    private BigDecimal oriRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * UNIT_WEIGHT is paired with the single-character UNIT_WEIGHT_UOM at the end of the field
     * list; the class never reads one to interpret the other.
     */
    @Column(name = "UNIT_WEIGHT")
    private BigDecimal unitWeight;

    @Column(name = "WHBIN_ID")
    private String whbinId;

    /**
     * STK_QTY, UOM_QTY and UOM_RATIO are three independent BigDecimal columns. Nothing here
     * computes one from the others, so a caller that changes one must set the rest itself if they
     * are meant to agree.
     */
    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    @Column(name = "UOM_QTY")
    private BigDecimal uomQty;

    /**
     * STK_ID and NAME are stored separately; NAME is not looked up from STK_ID.
     */
    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    /**
     * UOM and UOM_ID are strings held side by side, and setting one leaves the other unchanged.
     */
    @Column(name = "UOM")
    private String uom;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    /**
     * SUPP3PL_ID, CUST3PL_ID and WHOWNER_ID are plain strings, and each may be null.
     */
    @Column(name = "SUPP3PL_ID")
    private String supp3plId;

    @Column(name = "CUST3PL_ID")
    private String cust3plId;

    @Column(name = "WHOWNER_ID")
    private String whownerId;

    /**
     * Here the five attribute value columns come first and the five _ID columns follow, the
     * reverse of the order in TmpPosline; each of the ten has its own setter.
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
     * Four batch strings, numbered 1 to 4, each stored independently.
     */
    @Column(name = "BATCH_ID1")
    private String batchId1;

    @Column(name = "BATCH_ID2")
    private String batchId2;

    @Column(name = "BATCH_ID3")
    private String batchId3;

    @Column(name = "BATCH_ID4")
    private String batchId4;

    @Column(name = "SRN_ID")
    private String srnId;

    /**
     * VOLUMN is a BigDecimal like UNIT_WEIGHT, with no unit column of its own in this row.
     */
    @Column(name = "VOLUMN")
    private BigDecimal volumn;

    @Column(name = "REF1")
    private String ref1;

    @Column(name = "REF2")
    private String ref2;

    @Column(name = "REF3")
    private String ref3;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are the same trio of columns that Whbintrnmas holds.
     * This line keeps its own values, and nothing here checks them against that entity's values.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * A boxed Character, so it may be null; unboxing null into char throws NullPointerException.
     */
    @Column(name = "UNIT_WEIGHT_UOM")
    private Character unitWeightUom;

    /**
     * The getters return the stored BigDecimal or String itself; both types are immutable, so a
     * caller cannot change this line through a returned value.
     */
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

    public BigDecimal getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(BigDecimal unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getWhbinId() {
        return whbinId;
    }

    public void setWhbinId(String whbinId) {
        this.whbinId = whbinId;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public BigDecimal getUomQty() {
        return uomQty;
    }

    public void setUomQty(BigDecimal uomQty) {
        this.uomQty = uomQty;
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

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }

    public String getSupp3plId() {
        return supp3plId;
    }

    public void setSupp3plId(String supp3plId) {
        this.supp3plId = supp3plId;
    }

    public String getCust3plId() {
        return cust3plId;
    }

    public void setCust3plId(String cust3plId) {
        this.cust3plId = cust3plId;
    }

    public String getWhownerId() {
        return whownerId;
    }

    public void setWhownerId(String whownerId) {
        this.whownerId = whownerId;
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

    public String getBatchId1() {
        return batchId1;
    }

    public void setBatchId1(String batchId1) {
        this.batchId1 = batchId1;
    }

    public String getBatchId2() {
        return batchId2;
    }

    public void setBatchId2(String batchId2) {
        this.batchId2 = batchId2;
    }

    public String getBatchId3() {
        return batchId3;
    }

    public void setBatchId3(String batchId3) {
        this.batchId3 = batchId3;
    }

    public String getBatchId4() {
        return batchId4;
    }

    public void setBatchId4(String batchId4) {
        this.batchId4 = batchId4;
    }

    public String getSrnId() {
        return srnId;
    }

    public void setSrnId(String srnId) {
        this.srnId = srnId;
    }

    public BigDecimal getVolumn() {
        return volumn;
    }

    public void setVolumn(BigDecimal volumn) {
        this.volumn = volumn;
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        this.ref3 = ref3;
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

    public Character getUnitWeightUom() {
        return unitWeightUom;
    }

    public void setUnitWeightUom(Character unitWeightUom) {
        this.unitWeightUom = unitWeightUom;
    }
}

/*
 * Maps one OUTR3PLLINE row onto thirty-eight fields bound by @Column. Keys, line number,
 * quantities, price, weight and ratio are BigDecimal; identifiers and the paired attribute columns
 * are String; three single-character columns are Character; and EXP_DLY_DATE is a java.util.Date.
 * Each field has a getter and setter that move the value in or out unchanged, so any relation
 * between columns is left to the code that fills the object.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of OUTR3PLLINE.
 */
@Entity
@Table(name = "OUTR3PLLINE")
public class Outr3plline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * LINE_NO is a BigDecimal, so order lines with compareTo. Equals treats 2 and 2.0 as
     * different, which matters when lines are kept in a HashMap or HashSet keyed on this value.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    /**
     * ORI_REC_KEY and SRC_REC_KEY are separate BigDecimal columns beside REC_KEY and MAS_REC_KEY.
     * This class never fills one from another, so each one has to be set on its own.
     */
    @Column(name = "ORI_REC_KEY")
    private BigDecimal oriRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "NAME")
    private String name;

    /**
     * UOM_QTY, STK_QTY and UOM_RATIO are each set independently, and nothing here derives STK_QTY
     * from the other two. Changing UOM_QTY alone leaves STK_QTY as it was.
     */
    @Column(name = "UOM_QTY")
    private BigDecimal uomQty;

    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    /**
     * NET_PRICE is held exactly as a BigDecimal, so multiplying it by a quantity keeps full
     * precision. For example, 2.50 times 3 gives 7.50 with scale 2, the sum of the two scales.
     */
    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    /**
     * The number in UNIT_WEIGHT and the single char in UNIT_WEIGHT_UOM are separate columns, each
     * with its own setter. Changing one leaves the other untouched.
     */
    @Column(name = "UNIT_WEIGHT")
    private BigDecimal unitWeight;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "PLU_ID")
    private String pluId;

    /**
     * UOM and UOM_ID are two distinct String columns, and setUom and setUomId each write only
     * their own field.
     */
    @Column(name = "UOM")
    private String uom;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    /**
     * STKATTR1 to STKATTR5 pair by number with STKATTR1_ID to STKATTR5_ID. The ten fields are
     * independent, so setting an _ID does not fill or clear the matching STKATTR column.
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

    /**
     * Pairs with stkattr1 by number, and the same holds for 2 through 5.
     */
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
     * SUPP3PL_ID, DLYCODE_ID, DLYZONE_ID, DLYTYPE_ID and HS_ID are plain String identifiers stored
     * as given, null and empty included.
     */
    @Column(name = "SUPP3PL_ID")
    private String supp3plId;

    @Column(name = "DLYCODE_ID")
    private String dlycodeId;

    @Column(name = "DLYZONE_ID")
    private String dlyzoneId;

    @Column(name = "DLYTYPE_ID")
    private String dlytypeId;

    @Column(name = "HS_ID")
    private String hsId;

    /**
     * java.util.Date is mutable, and the getter and setter share the instance. A caller that
     * changes a Date it passed in or got back also changes this field.
     */
    @Column(name = "EXP_DLY_DATE")
    private Date expDlyDate;

    /**
     * OUT3PL_QTY is a separate BigDecimal from UOM_QTY and STK_QTY. This class neither sums nor
     * compares them, and no check keeps it within either.
     */
    @Column(name = "OUT3PL_QTY")
    private BigDecimal out3plQty;

    /**
     * COMPLETE_FLG, LINE_TYPE and UNIT_WEIGHT_UOM are boxed Characters that start as null. Compare
     * them with equals or check for null before unboxing to char, which would throw
     * NullPointerException on null.
     */
    @Column(name = "COMPLETE_FLG")
    private Character completeFlg;

    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "UNIT_WEIGHT_UOM")
    private Character unitWeightUom;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are three separate columns, and setting one does not
     * touch the other two.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getUomQty() {
        return uomQty;
    }

    public void setUomQty(BigDecimal uomQty) {
        this.uomQty = uomQty;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(BigDecimal unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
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

    public String getSupp3plId() {
        return supp3plId;
    }

    public void setSupp3plId(String supp3plId) {
        this.supp3plId = supp3plId;
    }

    public String getDlycodeId() {
        return dlycodeId;
    }

    public void setDlycodeId(String dlycodeId) {
        this.dlycodeId = dlycodeId;
    }

    public String getDlyzoneId() {
        return dlyzoneId;
    }

    public void setDlyzoneId(String dlyzoneId) {
        this.dlyzoneId = dlyzoneId;
    }

    public String getDlytypeId() {
        return dlytypeId;
    }

    public void setDlytypeId(String dlytypeId) {
        this.dlytypeId = dlytypeId;
    }

    public String getHsId() {
        return hsId;
    }

    public void setHsId(String hsId) {
        this.hsId = hsId;
    }

    public Date getExpDlyDate() {
        return expDlyDate;
    }

    /**
     * Keeps the reference passed in, so passing null clears the date.
     */
    public void setExpDlyDate(Date expDlyDate) {
        this.expDlyDate = expDlyDate;
    }

    public BigDecimal getOut3plQty() {
        return out3plQty;
    }

    public void setOut3plQty(BigDecimal out3plQty) {
        this.out3plQty = out3plQty;
    }

    /**
     * Returns null on a row where COMPLETE_FLG is unset. The form
     * Character.valueOf(c).equals(getCompleteFlg()) returns false on null instead of throwing.
     */
    public Character getCompleteFlg() {
        return completeFlg;
    }

    public void setCompleteFlg(Character completeFlg) {
        this.completeFlg = completeFlg;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public Character getUnitWeightUom() {
        return unitWeightUom;
    }

    public void setUnitWeightUom(Character unitWeightUom) {
        this.unitWeightUom = unitWeightUom;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    /**
     * The BigDecimal returned is immutable, so it can be handed on without a copy.
     */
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

/*
 * Binds one STKMAS row to a JPA entity of more than a hundred fields, each tied to its column by
 * @Column: identifiers, exact BigDecimal prices and quantities, single-character Character flags
 * and codes, ids whose column names also appear in the STKATTR4_DTL, STKATTR5, STKBRAND, STKCAT1
 * to STKCAT8 and STKHS mappings, the free text REF1 to REF32 and two user id columns. The class
 * holds no logic: every getter returns its field and every setter overwrites it, with no
 * validation, derivation or cross-field update. Related values, such as a price and its net price
 * or an id and a name, agree only if callers set each one.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS.
 */
@Entity
@Table(name = "STKMAS")
public class Stkmas {

    /**
     * recKey is BigDecimal, so it round-trips the numeric column exactly; test two keys with
     * compareTo, since equals treats 10 and 10.0 as different because their scales differ.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * STK_ID and NAME are held as text exactly as stored; this class never trims, pads or checks
     * their length.
     */
    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    /**
     * MODEL is a free string column with no link to any other field.
     */
    @Column(name = "MODEL")
    private String model;

    /**
     * UOM is held as plain text, separate from UOM_ID below; the two are not kept in step by this
     * class.
     */
    @Column(name = "UOM")
    private String uom;

    /**
     * Each price column is its own BigDecimal field; setting listPrice leaves costPrice, minPrice,
     * netPrice and the retail prices exactly as they were.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "COST_PRICE")
    private BigDecimal costPrice;

    /**
     * TRN_COST_PRICE is mapped separately from COST_PRICE, so the two can hold different values at
     * once.
     */
    @Column(name = "TRN_COST_PRICE")
    private BigDecimal trnCostPrice;

    @Column(name = "MIN_PRICE")
    private BigDecimal minPrice;

    /**
     * The weight amount and its unit live in two fields; changing unitWeightUom does not convert
     * unitWeight, so a caller switching units has to rescale the number itself.
     */
    @Column(name = "UNIT_WEIGHT")
    private BigDecimal unitWeight;

    @Column(name = "UNIT_WEIGHT_UOM")
    private String unitWeightUom;

    /**
     * The five STKATTRn_ID columns hold raw ids only; STKATTR4_ID and STKATTR5_ID reuse column
     * names found in Stkattr4Dtl, Stkattr5 and Stkattr5Dtl, but with no relationship annotation
     * nothing from those tables is loaded with this row.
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
     * Single-character columns map to Character rather than char so that a null column value can
     * be held; assigning it to a char variable unboxes it and throws NullPointerException when
     * null.
     */
    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * BAR_CODE is text, so leading zeros in a code are kept, which a numeric type would drop.
     */
    @Column(name = "BAR_CODE")
    private String barCode;

    /**
     * type, source and costType are independent Character columns; reading one never looks at
     * another.
     */
    @Column(name = "TYPE")
    private Character type;

    @Column(name = "SOURCE")
    private Character source;

    @Column(name = "COST_TYPE")
    private Character costType;

    /**
     * Compare flag values with equals or by unboxing after a null check: == between two Character
     * objects tests identity, which only happens to match for values Character.valueOf caches, 0
     * to 127.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ABC_TYPE")
    private Character abcType;

    @Column(name = "DLY_TYPE")
    private Character dlyType;

    /**
     * BO_CONT_FLG opens the run of CONT_FLG columns that continues with the batch, SRN and UOM
     * ones below; each is a separate Character and none is derived from another.
     */
    @Column(name = "BO_CONT_FLG")
    private Character boContFlg;

    /**
     * UOM_ID, PUOM_ID and SUOM_ID are three distinct string columns; the class does no unit
     * conversion between them or with UOM.
     */
    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "PUOM_ID")
    private String puomId;

    @Column(name = "SUOM_ID")
    private String suomId;

    /**
     * DISC_CHR is a string and DISC_NUM a BigDecimal; this class never parses one into the other,
     * so both must be set for them to agree.
     */
    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    /**
     * NET_PRICE is stored, not computed; changing listPrice or discNum leaves it as it was.
     */
    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    /**
     * STD_COST and MARGIN are plain stored BigDecimals; no margin is worked out from the prices
     * here.
     */
    @Column(name = "STD_COST")
    private BigDecimal stdCost;

    @Column(name = "MARGIN")
    private BigDecimal margin;

    /**
     * The RETAIL_ columns mirror the list, discount, net, minimum and margin columns above but are
     * separate fields, so updating one set never changes the other.
     */
    @Column(name = "RETAIL_LIST_PRICE")
    private BigDecimal retailListPrice;

    @Column(name = "RETAIL_DISC_CHR")
    private String retailDiscChr;

    @Column(name = "RETAIL_DISC_NUM")
    private BigDecimal retailDiscNum;

    @Column(name = "RETAIL_NET_PRICE")
    private BigDecimal retailNetPrice;

    @Column(name = "RETAIL_MIN_PRICE")
    private BigDecimal retailMinPrice;

    @Column(name = "RETAIL_MARGIN")
    private BigDecimal retailMargin;

    /**
     * VIP_POINT_COEF and LEAD_TIME are BigDecimal, so fractional values such as 1.5 are held
     * exactly rather than as a binary double.
     */
    @Column(name = "VIP_POINT_COEF")
    private BigDecimal vipPointCoef;

    @Column(name = "LEAD_TIME")
    private BigDecimal leadTime;

    @Column(name = "IQC_ID")
    private String iqcId;

    /**
     * BRAND_ID matches the column name in Stkbrand, but the field is a bare String with no join,
     * so reading a brand name takes a separate lookup.
     */
    @Column(name = "BRAND_ID")
    private String brandId;

    /**
     * CAT1_ID through CAT8_ID correspond by column name to the Stkcat1 to Stkcat8 entities; each
     * is an independent string, so none has to be set for another to be accepted.
     */
    @Column(name = "CAT1_ID")
    private String cat1Id;

    @Column(name = "CAT2_ID")
    private String cat2Id;

    @Column(name = "CAT3_ID")
    private String cat3Id;

    @Column(name = "CAT4_ID")
    private String cat4Id;

    @Column(name = "CAT5_ID")
    private String cat5Id;

    @Column(name = "CAT6_ID")
    private String cat6Id;

    @Column(name = "CAT7_ID")
    private String cat7Id;

    @Column(name = "CAT8_ID")
    private String cat8Id;

    /**
     * HS_ID matches the column in Stkhs, while HS_NAME is a separate column in this table; a name
     * stored here keeps its value even if the STKHS row changes, since nothing here reloads it.
     */
    @Column(name = "HS_ID")
    private String hsId;

    @Column(name = "HS_NAME")
    private String hsName;

    /**
     * STKMASPUR_ID, STKMASSALE_ID and WHPACKAGE_ID are stored as bare strings; no mapped
     * relationship loads anything for them.
     */
    @Column(name = "STKMASPUR_ID")
    private String stkmaspurId;

    @Column(name = "STKMASSALE_ID")
    private String stkmassaleId;

    @Column(name = "WHPACKAGE_ID")
    private String whpackageId;

    /**
     * REF_STK_ID is only a string; no association is mapped, so nothing is loaded from it.
     */
    @Column(name = "REF_STK_ID")
    private String refStkId;

    /**
     * STKATTR1_FLG to STKATTR5_FLG are independent of the STKATTRn_ID fields: setting a flag does
     * not clear or fill the matching id.
     */
    @Column(name = "STKATTR1_FLG")
    private Character stkattr1Flg;

    @Column(name = "STKATTR2_FLG")
    private Character stkattr2Flg;

    @Column(name = "STKATTR3_FLG")
    private Character stkattr3Flg;

    @Column(name = "STKATTR4_FLG")
    private Character stkattr4Flg;

    @Column(name = "STKATTR5_FLG")
    private Character stkattr5Flg;

    /**
     * The four BATCHn_CONT_FLG columns, SRN_CONT_FLG and UOM_CONT_FLG are single Characters; a
     * null here reads back as null, not as any default letter.
     */
    @Column(name = "BATCH1_CONT_FLG")
    private Character batch1ContFlg;

    @Column(name = "BATCH2_CONT_FLG")
    private Character batch2ContFlg;

    @Column(name = "BATCH3_CONT_FLG")
    private Character batch3ContFlg;

    @Column(name = "BATCH4_CONT_FLG")
    private Character batch4ContFlg;

    @Column(name = "SRN_CONT_FLG")
    private Character srnContFlg;

    @Column(name = "UOM_CONT_FLG")
    private Character uomContFlg;

    /**
     * REF_FLG1 to REF_FLG4 are Character slots stored and returned untouched, separate from the
     * REF1 to REF32 text columns.
     */
    @Column(name = "REF_FLG1")
    private Character refFlg1;

    @Column(name = "REF_FLG2")
    private Character refFlg2;

    @Column(name = "REF_FLG3")
    private Character refFlg3;

    @Column(name = "REF_FLG4")
    private Character refFlg4;

    /**
     * Each FLG Character from here to B2B_FLG is read and written on its own; no flag in this
     * class depends on or resets another.
     */
    @Column(name = "HOMECURR_FLG")
    private Character homecurrFlg;

    @Column(name = "TAX_FLG")
    private Character taxFlg;

    @Column(name = "TAXONLY_FLG")
    private Character taxonlyFlg;

    @Column(name = "VIP_DISC_FLG")
    private Character vipDiscFlg;

    @Column(name = "HEAD_DISC_FLG")
    private Character headDiscFlg;

    /**
     * SUM_TYPE, like TYPE and the other TYPE fields, is a one-character code held as Character; no
     * set of allowed values is enforced here.
     */
    @Column(name = "SUM_TYPE")
    private Character sumType;

    @Column(name = "BULK_FLG")
    private Character bulkFlg;

    @Column(name = "BF_FLG")
    private Character bfFlg;

    @Column(name = "RAE_FLG")
    private Character raeFlg;

    @Column(name = "BONDED_FLG")
    private Character bondedFlg;

    /**
     * The FIFO flags are separate from the CONT flags above, so batch1FifoFlg can be set while
     * batch1ContFlg is null, with no check tying the two.
     */
    @Column(name = "BATCH1_FIFO_FLG")
    private Character batch1FifoFlg;

    @Column(name = "BATCH2_FIFO_FLG")
    private Character batch2FifoFlg;

    @Column(name = "BATCH3_FIFO_FLG")
    private Character batch3FifoFlg;

    @Column(name = "BATCH4_FIFO_FLG")
    private Character batch4FifoFlg;

    @Column(name = "SRN_FIFO_FLG")
    private Character srnFifoFlg;

    @Column(name = "B2B_FLG")
    private Character b2bFlg;

    /**
     * REF1 to REF32 are 32 free text columns, each its own field; nothing restricts what is
     * stored, and an unused slot stays null on a newly constructed object.
     */
    @Column(name = "REF1")
    private String ref1;

    @Column(name = "REF2")
    private String ref2;

    @Column(name = "REF3")
    private String ref3;

    @Column(name = "REF4")
    private String ref4;

    @Column(name = "REF5")
    private String ref5;

    @Column(name = "REF6")
    private String ref6;

    @Column(name = "REF7")
    private String ref7;

    @Column(name = "REF8")
    private String ref8;

    @Column(name = "REF9")
    private String ref9;

    @Column(name = "REF10")
    private String ref10;

    @Column(name = "REF11")
    private String ref11;

    @Column(name = "REF12")
    private String ref12;

    @Column(name = "REF13")
    private String ref13;

    @Column(name = "REF14")
    private String ref14;

    @Column(name = "REF15")
    private String ref15;

    @Column(name = "REF16")
    private String ref16;

    @Column(name = "REF17")
    private String ref17;

    @Column(name = "REF18")
    private String ref18;

    @Column(name = "REF19")
    private String ref19;

    @Column(name = "REF20")
    private String ref20;

    @Column(name = "REF21")
    private String ref21;

    @Column(name = "REF22")
    private String ref22;

    @Column(name = "REF23")
    private String ref23;

    @Column(name = "REF24")
    private String ref24;

    @Column(name = "REF25")
    private String ref25;

    @Column(name = "REF26")
    private String ref26;

    @Column(name = "REF27")
    private String ref27;

    @Column(name = "REF28")
    private String ref28;

    @Column(name = "REF29")
    private String ref29;

    @Column(name = "REF30")
    private String ref30;

    @Column(name = "REF31")
    private String ref31;

    @Column(name = "REF32")
    private String ref32;

    /**
     * CREATE_USER_ID and LASTUPDATE_USER_ID are never filled automatically by this class; whoever
     * saves the row must call the setters.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    /**
     * Returns the field itself; BigDecimal is immutable, so a caller cannot change the stored key
     * through the returned object.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Replaces the key with no check, accepting null or any scale.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    /**
     * Returns the list price as stored; BigDecimal arithmetic on it, such as multiply, yields a
     * new object and leaves this field unchanged.
     */
    public BigDecimal getListPrice() {
        return listPrice;
    }

    /**
     * Stores the reference as passed; netPrice, margin and the retail prices are not recalculated.
     */
    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public BigDecimal getTrnCostPrice() {
        return trnCostPrice;
    }

    public void setTrnCostPrice(BigDecimal trnCostPrice) {
        this.trnCostPrice = trnCostPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(BigDecimal unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getUnitWeightUom() {
        return unitWeightUom;
    }

    public void setUnitWeightUom(String unitWeightUom) {
        this.unitWeightUom = unitWeightUom;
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

    /**
     * Returns the wrapper, which may be null; writing char c = getLineType() throws
     * NullPointerException for a null column.
     */
    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Returns the TYPE column value as stored; test it with equals, for example
     * Character.valueOf('A').equals(getType()), which also works when the field is null.
     */
    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public Character getSource() {
        return source;
    }

    public void setSource(Character source) {
        this.source = source;
    }

    public Character getCostType() {
        return costType;
    }

    public void setCostType(Character costType) {
        this.costType = costType;
    }

    /**
     * Returns STATUS_FLG as a nullable Character; a check written as getStatusFlg() == 'A' unboxes
     * the wrapper and fails with NullPointerException when it is null.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getAbcType() {
        return abcType;
    }

    public void setAbcType(Character abcType) {
        this.abcType = abcType;
    }

    public Character getDlyType() {
        return dlyType;
    }

    public void setDlyType(Character dlyType) {
        this.dlyType = dlyType;
    }

    public Character getBoContFlg() {
        return boContFlg;
    }

    public void setBoContFlg(Character boContFlg) {
        this.boContFlg = boContFlg;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getPuomId() {
        return puomId;
    }

    public void setPuomId(String puomId) {
        this.puomId = puomId;
    }

    public String getSuomId() {
        return suomId;
    }

    public void setSuomId(String suomId) {
        this.suomId = suomId;
    }

    /**
     * Returns the discount text unparsed; turning it into a number, if needed, is up to the
     * caller.
     */
    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getStdCost() {
        return stdCost;
    }

    public void setStdCost(BigDecimal stdCost) {
        this.stdCost = stdCost;
    }

    public BigDecimal getMargin() {
        return margin;
    }

    public void setMargin(BigDecimal margin) {
        this.margin = margin;
    }

    public BigDecimal getRetailListPrice() {
        return retailListPrice;
    }

    public void setRetailListPrice(BigDecimal retailListPrice) {
        this.retailListPrice = retailListPrice;
    }

    public String getRetailDiscChr() {
        return retailDiscChr;
    }

    public void setRetailDiscChr(String retailDiscChr) {
        this.retailDiscChr = retailDiscChr;
    }

    public BigDecimal getRetailDiscNum() {
        return retailDiscNum;
    }

    public void setRetailDiscNum(BigDecimal retailDiscNum) {
        this.retailDiscNum = retailDiscNum;
    }

    public BigDecimal getRetailNetPrice() {
        return retailNetPrice;
    }

    public void setRetailNetPrice(BigDecimal retailNetPrice) {
        this.retailNetPrice = retailNetPrice;
    }

    public BigDecimal getRetailMinPrice() {
        return retailMinPrice;
    }

    public void setRetailMinPrice(BigDecimal retailMinPrice) {
        this.retailMinPrice = retailMinPrice;
    }

    public BigDecimal getRetailMargin() {
        return retailMargin;
    }

    public void setRetailMargin(BigDecimal retailMargin) {
        this.retailMargin = retailMargin;
    }

    /**
     * Returns the coefficient as stored; multiplying by it keeps exact decimals only if the caller
     * uses BigDecimal arithmetic rather than doubleValue.
     */
    public BigDecimal getVipPointCoef() {
        return vipPointCoef;
    }

    public void setVipPointCoef(BigDecimal vipPointCoef) {
        this.vipPointCoef = vipPointCoef;
    }

    public BigDecimal getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(BigDecimal leadTime) {
        this.leadTime = leadTime;
    }

    public String getIqcId() {
        return iqcId;
    }

    public void setIqcId(String iqcId) {
        this.iqcId = iqcId;
    }

    /**
     * Returns only the brand id text; the brand row itself has to be fetched separately, as no
     * Stkbrand is held here.
     */
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Each catNId getter returns only its own column; reading cat1Id tells nothing about cat2Id to
     * cat8Id.
     */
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

    public String getCat4Id() {
        return cat4Id;
    }

    public void setCat4Id(String cat4Id) {
        this.cat4Id = cat4Id;
    }

    public String getCat5Id() {
        return cat5Id;
    }

    public void setCat5Id(String cat5Id) {
        this.cat5Id = cat5Id;
    }

    public String getCat6Id() {
        return cat6Id;
    }

    public void setCat6Id(String cat6Id) {
        this.cat6Id = cat6Id;
    }

    public String getCat7Id() {
        return cat7Id;
    }

    public void setCat7Id(String cat7Id) {
        this.cat7Id = cat7Id;
    }

    public String getCat8Id() {
        return cat8Id;
    }

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    public String getHsId() {
        return hsId;
    }

    public void setHsId(String hsId) {
        this.hsId = hsId;
    }

    /**
     * Returns the HS_NAME column of this row, not a name read from STKHS.
     */
    public String getHsName() {
        return hsName;
    }

    public void setHsName(String hsName) {
        this.hsName = hsName;
    }

    public String getStkmaspurId() {
        return stkmaspurId;
    }

    public void setStkmaspurId(String stkmaspurId) {
        this.stkmaspurId = stkmaspurId;
    }

    public String getStkmassaleId() {
        return stkmassaleId;
    }

    public void setStkmassaleId(String stkmassaleId) {
        this.stkmassaleId = stkmassaleId;
    }

    public String getWhpackageId() {
        return whpackageId;
    }

    public void setWhpackageId(String whpackageId) {
        this.whpackageId = whpackageId;
    }

    public String getRefStkId() {
        return refStkId;
    }

    public void setRefStkId(String refStkId) {
        this.refStkId = refStkId;
    }

    public Character getStkattr1Flg() {
        return stkattr1Flg;
    }

    public void setStkattr1Flg(Character stkattr1Flg) {
        this.stkattr1Flg = stkattr1Flg;
    }

    public Character getStkattr2Flg() {
        return stkattr2Flg;
    }

    public void setStkattr2Flg(Character stkattr2Flg) {
        this.stkattr2Flg = stkattr2Flg;
    }

    public Character getStkattr3Flg() {
        return stkattr3Flg;
    }

    public void setStkattr3Flg(Character stkattr3Flg) {
        this.stkattr3Flg = stkattr3Flg;
    }

    public Character getStkattr4Flg() {
        return stkattr4Flg;
    }

    public void setStkattr4Flg(Character stkattr4Flg) {
        this.stkattr4Flg = stkattr4Flg;
    }

    public Character getStkattr5Flg() {
        return stkattr5Flg;
    }

    /**
     * Overwrites only the flag; stkattr5Id keeps its value.
     */
    public void setStkattr5Flg(Character stkattr5Flg) {
        this.stkattr5Flg = stkattr5Flg;
    }

    /**
     * Returns the batch flag as stored; nothing here falls back to another flag when it is null.
     */
    public Character getBatch1ContFlg() {
        return batch1ContFlg;
    }

    public void setBatch1ContFlg(Character batch1ContFlg) {
        this.batch1ContFlg = batch1ContFlg;
    }

    public Character getBatch2ContFlg() {
        return batch2ContFlg;
    }

    public void setBatch2ContFlg(Character batch2ContFlg) {
        this.batch2ContFlg = batch2ContFlg;
    }

    public Character getBatch3ContFlg() {
        return batch3ContFlg;
    }

    public void setBatch3ContFlg(Character batch3ContFlg) {
        this.batch3ContFlg = batch3ContFlg;
    }

    public Character getBatch4ContFlg() {
        return batch4ContFlg;
    }

    public void setBatch4ContFlg(Character batch4ContFlg) {
        this.batch4ContFlg = batch4ContFlg;
    }

    public Character getSrnContFlg() {
        return srnContFlg;
    }

    public void setSrnContFlg(Character srnContFlg) {
        this.srnContFlg = srnContFlg;
    }

    public Character getUomContFlg() {
        return uomContFlg;
    }

    public void setUomContFlg(Character uomContFlg) {
        this.uomContFlg = uomContFlg;
    }

    public Character getRefFlg1() {
        return refFlg1;
    }

    public void setRefFlg1(Character refFlg1) {
        this.refFlg1 = refFlg1;
    }

    public Character getRefFlg2() {
        return refFlg2;
    }

    public void setRefFlg2(Character refFlg2) {
        this.refFlg2 = refFlg2;
    }

    public Character getRefFlg3() {
        return refFlg3;
    }

    public void setRefFlg3(Character refFlg3) {
        this.refFlg3 = refFlg3;
    }

    public Character getRefFlg4() {
        return refFlg4;
    }

    public void setRefFlg4(Character refFlg4) {
        this.refFlg4 = refFlg4;
    }

    public Character getHomecurrFlg() {
        return homecurrFlg;
    }

    public void setHomecurrFlg(Character homecurrFlg) {
        this.homecurrFlg = homecurrFlg;
    }

    public Character getTaxFlg() {
        return taxFlg;
    }

    public void setTaxFlg(Character taxFlg) {
        this.taxFlg = taxFlg;
    }

    public Character getTaxonlyFlg() {
        return taxonlyFlg;
    }

    public void setTaxonlyFlg(Character taxonlyFlg) {
        this.taxonlyFlg = taxonlyFlg;
    }

    public Character getVipDiscFlg() {
        return vipDiscFlg;
    }

    public void setVipDiscFlg(Character vipDiscFlg) {
        this.vipDiscFlg = vipDiscFlg;
    }

    public Character getHeadDiscFlg() {
        return headDiscFlg;
    }

    public void setHeadDiscFlg(Character headDiscFlg) {
        this.headDiscFlg = headDiscFlg;
    }

    public Character getSumType() {
        return sumType;
    }

    public void setSumType(Character sumType) {
        this.sumType = sumType;
    }

    public Character getBulkFlg() {
        return bulkFlg;
    }

    public void setBulkFlg(Character bulkFlg) {
        this.bulkFlg = bulkFlg;
    }

    public Character getBfFlg() {
        return bfFlg;
    }

    public void setBfFlg(Character bfFlg) {
        this.bfFlg = bfFlg;
    }

    public Character getRaeFlg() {
        return raeFlg;
    }

    public void setRaeFlg(Character raeFlg) {
        this.raeFlg = raeFlg;
    }

    public Character getBondedFlg() {
        return bondedFlg;
    }

    public void setBondedFlg(Character bondedFlg) {
        this.bondedFlg = bondedFlg;
    }

    public Character getBatch1FifoFlg() {
        return batch1FifoFlg;
    }

    public void setBatch1FifoFlg(Character batch1FifoFlg) {
        this.batch1FifoFlg = batch1FifoFlg;
    }

    public Character getBatch2FifoFlg() {
        return batch2FifoFlg;
    }

    public void setBatch2FifoFlg(Character batch2FifoFlg) {
        this.batch2FifoFlg = batch2FifoFlg;
    }

    public Character getBatch3FifoFlg() {
        return batch3FifoFlg;
    }

    public void setBatch3FifoFlg(Character batch3FifoFlg) {
        this.batch3FifoFlg = batch3FifoFlg;
    }

    public Character getBatch4FifoFlg() {
        return batch4FifoFlg;
    }

    public void setBatch4FifoFlg(Character batch4FifoFlg) {
        this.batch4FifoFlg = batch4FifoFlg;
    }

    public Character getSrnFifoFlg() {
        return srnFifoFlg;
    }

    public void setSrnFifoFlg(Character srnFifoFlg) {
        this.srnFifoFlg = srnFifoFlg;
    }

    /**
     * Last of the Character flag getters; like the rest it returns null for a column that was
     * null.
     */
    public Character getB2bFlg() {
        return b2bFlg;
    }

    public void setB2bFlg(Character b2bFlg) {
        this.b2bFlg = b2bFlg;
    }

    /**
     * Returns REF1 exactly as stored, possibly null; the other 31 REF getters behave the same way
     * for their own columns.
     */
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

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        this.ref4 = ref4;
    }

    public String getRef5() {
        return ref5;
    }

    public void setRef5(String ref5) {
        this.ref5 = ref5;
    }

    public String getRef6() {
        return ref6;
    }

    public void setRef6(String ref6) {
        this.ref6 = ref6;
    }

    public String getRef7() {
        return ref7;
    }

    public void setRef7(String ref7) {
        this.ref7 = ref7;
    }

    public String getRef8() {
        return ref8;
    }

    public void setRef8(String ref8) {
        this.ref8 = ref8;
    }

    public String getRef9() {
        return ref9;
    }

    public void setRef9(String ref9) {
        this.ref9 = ref9;
    }

    public String getRef10() {
        return ref10;
    }

    public void setRef10(String ref10) {
        this.ref10 = ref10;
    }

    public String getRef11() {
        return ref11;
    }

    public void setRef11(String ref11) {
        this.ref11 = ref11;
    }

    public String getRef12() {
        return ref12;
    }

    public void setRef12(String ref12) {
        this.ref12 = ref12;
    }

    public String getRef13() {
        return ref13;
    }

    public void setRef13(String ref13) {
        this.ref13 = ref13;
    }

    public String getRef14() {
        return ref14;
    }

    public void setRef14(String ref14) {
        this.ref14 = ref14;
    }

    public String getRef15() {
        return ref15;
    }

    public void setRef15(String ref15) {
        this.ref15 = ref15;
    }

    public String getRef16() {
        return ref16;
    }

    public void setRef16(String ref16) {
        this.ref16 = ref16;
    }

    public String getRef17() {
        return ref17;
    }

    public void setRef17(String ref17) {
        this.ref17 = ref17;
    }

    public String getRef18() {
        return ref18;
    }

    public void setRef18(String ref18) {
        this.ref18 = ref18;
    }

    public String getRef19() {
        return ref19;
    }

    public void setRef19(String ref19) {
        this.ref19 = ref19;
    }

    public String getRef20() {
        return ref20;
    }

    public void setRef20(String ref20) {
        this.ref20 = ref20;
    }

    public String getRef21() {
        return ref21;
    }

    public void setRef21(String ref21) {
        this.ref21 = ref21;
    }

    public String getRef22() {
        return ref22;
    }

    public void setRef22(String ref22) {
        this.ref22 = ref22;
    }

    public String getRef23() {
        return ref23;
    }

    public void setRef23(String ref23) {
        this.ref23 = ref23;
    }

    public String getRef24() {
        return ref24;
    }

    public void setRef24(String ref24) {
        this.ref24 = ref24;
    }

    public String getRef25() {
        return ref25;
    }

    public void setRef25(String ref25) {
        this.ref25 = ref25;
    }

    public String getRef26() {
        return ref26;
    }

    public void setRef26(String ref26) {
        this.ref26 = ref26;
    }

    public String getRef27() {
        return ref27;
    }

    public void setRef27(String ref27) {
        this.ref27 = ref27;
    }

    public String getRef28() {
        return ref28;
    }

    public void setRef28(String ref28) {
        this.ref28 = ref28;
    }

    public String getRef29() {
        return ref29;
    }

    public void setRef29(String ref29) {
        this.ref29 = ref29;
    }

    public String getRef30() {
        return ref30;
    }

    public void setRef30(String ref30) {
        this.ref30 = ref30;
    }

    public String getRef31() {
        return ref31;
    }

    public void setRef31(String ref31) {
        this.ref31 = ref31;
    }

    /**
     * Returns REF32, the highest numbered free text column, unchanged.
     */
    public String getRef32() {
        return ref32;
    }

    public void setRef32(String ref32) {
        this.ref32 = ref32;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * Overwrites the creating user id with no check; the class keeps no record of earlier values.
     */
    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    /**
     * Sets the last updating user id; nothing here changes it on other setter calls, so edits made
     * through setters do not update it on their own.
     */
    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

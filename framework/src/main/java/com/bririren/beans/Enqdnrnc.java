/*
 * Carries one ENQDNRNC row as a JPA entity, with one private field per mapped column and a getter
 * and setter for each. The columns run from document, organisation and source fields through
 * stock, attribute and category fields to prices, line amounts, customer, sales and place codes,
 * all flat on one row. The accessors only store and return references: no total, discount, tax or
 * price is computed here, and no field is kept in step with another, so every rule between columns
 * is applied by callers. Every field is a reference type, so a null column reads back as null.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ENQDNRNC.
 */
@Entity
@Table(name = "ENQDNRNC")
public class Enqdnrnc {

    /**
     * A BigDecimal key; compare it with compareTo, since equals also checks scale and treats 12
     * and 12.0 as different.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * docDate is a mutable java.util.Date, shared with the caller through both accessors.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * A boxed Character, so a null STATUS_FLG stays null; unboxing it to char without a check
     * throws NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    /**
     * STORE_ID is held beside ORG_ID and LOC_ID as an independent string; the class does not check
     * that a store belongs to a location.
     */
    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "PROJ_ID")
    private String projId;

    /**
     * TYPE is a free-form string column; the setter accepts any value, null included.
     */
    @Column(name = "TYPE")
    private String type;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are three separate fields, so changing one leaves the
     * others as they were.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * LINE_TYPE is a string, unlike the single-character flags that follow, so it can hold more
     * than one character.
     */
    @Column(name = "LINE_TYPE")
    private String lineType;

    /**
     * COMPLETE_FLG and CONSIGNMENT_FLG are boxed Character flags; the class gives no meaning to
     * any letter and checks none.
     */
    @Column(name = "COMPLETE_FLG")
    private Character completeFlg;

    @Column(name = "CONSIGNMENT_FLG")
    private Character consignmentFlg;

    /**
     * CURR_ID and CURR_RATE are stored side by side, but no rate is applied to any price or total
     * here.
     */
    @Column(name = "CURR_ID")
    private String currId;

    /**
     * The rate keeps whatever scale the column delivers; no rounding is done on set or get.
     */
    @Column(name = "CURR_RATE")
    private BigDecimal currRate;

    @Column(name = "TAX_ID")
    private String taxId;

    @Column(name = "TERM_ID")
    private String termId;

    /**
     * TRADE_ID, TRANSPORT_ID, VSL_ID and MARKING are free strings with no cross-check between
     * them.
     */
    @Column(name = "TRADE_ID")
    private String tradeId;

    @Column(name = "TRANSPORT_ID")
    private String transportId;

    @Column(name = "VSL_ID")
    private String vslId;

    @Column(name = "MARKING")
    private String marking;

    /**
     * DLYTYPE_ID, DLYCODE_ID and DLYZONE_ID are three separate codes; setting one does not clear
     * or fill the others.
     */
    @Column(name = "DLYTYPE_ID")
    private String dlytypeId;

    @Column(name = "DLYCODE_ID")
    private String dlycodeId;

    @Column(name = "DLYZONE_ID")
    private String dlyzoneId;

    /**
     * stkId, pluId, name and model are independent strings; setting stkId does not load or refresh
     * the others.
     */
    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "PLU_ID")
    private String pluId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "MODEL")
    private String model;

    /**
     * UOM and UOM_ID are two separate string columns; nothing here keeps them consistent.
     */
    @Column(name = "UOM")
    private String uom;

    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * Each STKATTRn_ID is paired by name with an STKATTRn column, five pairs in all, stored as ten
     * independent strings; updating an ID does not update its partner.
     */
    @Column(name = "STKATTR1_ID")
    private String stkattr1Id;

    @Column(name = "STKATTR1")
    private String stkattr1;

    @Column(name = "STKATTR2_ID")
    private String stkattr2Id;

    @Column(name = "STKATTR2")
    private String stkattr2;

    @Column(name = "STKATTR3_ID")
    private String stkattr3Id;

    @Column(name = "STKATTR3")
    private String stkattr3;

    @Column(name = "STKATTR4_ID")
    private String stkattr4Id;

    @Column(name = "STKATTR4")
    private String stkattr4;

    @Column(name = "STKATTR5_ID")
    private String stkattr5Id;

    @Column(name = "STKATTR5")
    private String stkattr5;

    @Column(name = "BRAND_ID")
    private String brandId;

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
     * HS_ID and ASSORTMENT_ID are plain string codes, stored without format checks.
     */
    @Column(name = "HS_ID")
    private String hsId;

    @Column(name = "ASSORTMENT_ID")
    private String assortmentId;

    /**
     * STK_QTY is a BigDecimal, so fractional quantities keep their exact scale; negative values
     * are not rejected.
     */
    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    /**
     * UNIT_WEIGHT and UNIT_WEIGHT_UOM are stored separately; no conversion between them happens
     * here.
     */
    @Column(name = "UNIT_WEIGHT")
    private BigDecimal unitWeight;

    @Column(name = "UNIT_WEIGHT_UOM")
    private String unitWeightUom;

    /**
     * VOLUMN is a BigDecimal held without any link to unitWeight or stkQty.
     */
    @Column(name = "VOLUMN")
    private BigDecimal volumn;

    /**
     * LIST_PRICE, NET_PRICE, STK_NET_PRICE and STK_RETAIL_NET_PRICE are four independent
     * BigDecimal values; none is derived from another here, so changing listPrice does not change
     * netPrice.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    @Column(name = "STK_NET_PRICE")
    private BigDecimal stkNetPrice;

    @Column(name = "STK_RETAIL_NET_PRICE")
    private BigDecimal stkRetailNetPrice;

    /**
     * LINE_DISC_CHR (a string) and LINE_DISC_NUM (a BigDecimal) are stored as two fields; the
     * class does not parse the string or apply the number to any line amount.
     */
    @Column(name = "LINE_DISC_CHR")
    private String lineDiscChr;

    @Column(name = "LINE_DISC_NUM")
    private BigDecimal lineDiscNum;

    /**
     * LINE_TOTAL, LINE_TOTAL_AFTDISC, LINE_TAX, LINE_TOTAL_NET and LINE_TOTAL_WITH_TAX are stored
     * amounts, not computed ones: setting lineTax leaves lineTotalWithTax as it was, so callers
     * must update each total they change.
     */
    @Column(name = "LINE_TOTAL")
    private BigDecimal lineTotal;

    @Column(name = "LINE_TOTAL_AFTDISC")
    private BigDecimal lineTotalAftdisc;

    @Column(name = "LINE_TAX")
    private BigDecimal lineTax;

    @Column(name = "LINE_TOTAL_NET")
    private BigDecimal lineTotalNet;

    @Column(name = "LINE_TOTAL_WITH_TAX")
    private BigDecimal lineTotalWithTax;

    /**
     * COST_PRICE, TRN_COST_PRICE and MIN_PRICE are independent; nothing here compares netPrice
     * with minPrice or rejects a price below it.
     */
    @Column(name = "COST_PRICE")
    private BigDecimal costPrice;

    @Column(name = "TRN_COST_PRICE")
    private BigDecimal trnCostPrice;

    @Column(name = "MIN_PRICE")
    private BigDecimal minPrice;

    /**
     * DISC_NUM and DISC_CHR form a second discount pair apart from the LINE_DISC_ pair; the class
     * applies neither.
     */
    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    @Column(name = "DISC_CHR")
    private String discChr;

    /**
     * CUST_ID and CUSTOMERCAT_ID are separate strings; setting a customer does not look up or fill
     * its category.
     */
    @Column(name = "CUST_ID")
    private String custId;

    @Column(name = "CUSTOMERCAT_ID")
    private String customercatId;

    /**
     * EMP_ID2 is held apart from EMP_ID; the two are neither compared nor copied.
     */
    @Column(name = "EMP_ID2")
    private String empId2;

    /**
     * CAMPAIGN_ID, TIMESLOT_ID, SALETYPE_ID and SALESCAT1_ID to SALESCAT3_ID are plain string
     * codes with no validation in their setters.
     */
    @Column(name = "CAMPAIGN_ID")
    private String campaignId;

    @Column(name = "TIMESLOT_ID")
    private String timeslotId;

    @Column(name = "SALETYPE_ID")
    private String saletypeId;

    @Column(name = "SALESCAT1_ID")
    private String salescat1Id;

    @Column(name = "SALESCAT2_ID")
    private String salescat2Id;

    @Column(name = "SALESCAT3_ID")
    private String salescat3Id;

    @Column(name = "BOOK_ID")
    private String bookId;

    /**
     * COUNTRY_ID, CITY_ID, STATE_ID and ZONE_ID each have a D-prefixed twin (DCOUNTRY_ID and so
     * on); the pairs are separate columns and are never copied from one to the other here.
     */
    @Column(name = "COUNTRY_ID")
    private String countryId;

    @Column(name = "DCOUNTRY_ID")
    private String dcountryId;

    @Column(name = "CITY_ID")
    private String cityId;

    @Column(name = "DCITY_ID")
    private String dcityId;

    @Column(name = "STATE_ID")
    private String stateId;

    @Column(name = "DSTATE_ID")
    private String dstateId;

    @Column(name = "ZONE_ID")
    private String zoneId;

    @Column(name = "DZONE_ID")
    private String dzoneId;

    /**
     * KIT_PRICE_FLG and KIT_QTY_FLG are boxed Character flags; a null column comes back as null,
     * so unbox them only after a null check.
     */
    @Column(name = "KIT_PRICE_FLG")
    private Character kitPriceFlg;

    @Column(name = "KIT_QTY_FLG")
    private Character kitQtyFlg;

    /**
     * Returns the stored key; BigDecimal is immutable, so callers cannot change the row through
     * it.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * Returns the stored Date, not a copy; calling setTime on the result changes this row.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * Keeps the caller's Date object itself, so the caller and this row share it.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * May return null; assign the result to a Character, not a char, unless null has been ruled
     * out.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    /**
     * Returns the TYPE column as stored, or null when the column is null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public Character getCompleteFlg() {
        return completeFlg;
    }

    public void setCompleteFlg(Character completeFlg) {
        this.completeFlg = completeFlg;
    }

    public Character getConsignmentFlg() {
        return consignmentFlg;
    }

    public void setConsignmentFlg(Character consignmentFlg) {
        this.consignmentFlg = consignmentFlg;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    /**
     * Returns the rate exactly as held; multiplying amounts by it, and choosing a rounding mode,
     * is left to callers.
     */
    public BigDecimal getCurrRate() {
        return currRate;
    }

    /**
     * Accepts any value, zero and negative included; a zero rate is not rejected, so callers that
     * divide by it must check first.
     */
    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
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

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getVslId() {
        return vslId;
    }

    public void setVslId(String vslId) {
        this.vslId = vslId;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getDlytypeId() {
        return dlytypeId;
    }

    public void setDlytypeId(String dlytypeId) {
        this.dlytypeId = dlytypeId;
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

    public String getStkId() {
        return stkId;
    }

    /**
     * Replacing stkId leaves name, model, uom and the STKATTR fields unchanged.
     */
    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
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

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    /**
     * Returns only the ID half of the first attribute pair; the matching text is read through
     * getStkattr1.
     */
    public String getStkattr1Id() {
        return stkattr1Id;
    }

    public void setStkattr1Id(String stkattr1Id) {
        this.stkattr1Id = stkattr1Id;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2Id() {
        return stkattr2Id;
    }

    public void setStkattr2Id(String stkattr2Id) {
        this.stkattr2Id = stkattr2Id;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4Id() {
        return stkattr4Id;
    }

    public void setStkattr4Id(String stkattr4Id) {
        this.stkattr4Id = stkattr4Id;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Returns the first of eight category codes; each level has its own accessor.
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

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    /**
     * There is no check against zero or negative quantities; a null stays null rather than
     * becoming zero.
     */
    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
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

    public BigDecimal getVolumn() {
        return volumn;
    }

    public void setVolumn(BigDecimal volumn) {
        this.volumn = volumn;
    }

    /**
     * Returns listPrice unchanged; netPrice is read separately and is not recomputed from it.
     */
    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getStkNetPrice() {
        return stkNetPrice;
    }

    public void setStkNetPrice(BigDecimal stkNetPrice) {
        this.stkNetPrice = stkNetPrice;
    }

    public BigDecimal getStkRetailNetPrice() {
        return stkRetailNetPrice;
    }

    public void setStkRetailNetPrice(BigDecimal stkRetailNetPrice) {
        this.stkRetailNetPrice = stkRetailNetPrice;
    }

    public String getLineDiscChr() {
        return lineDiscChr;
    }

    public void setLineDiscChr(String lineDiscChr) {
        this.lineDiscChr = lineDiscChr;
    }

    /**
     * Returns the number half of the line discount; getLineDiscChr returns the string half, and
     * nothing here combines them.
     */
    public BigDecimal getLineDiscNum() {
        return lineDiscNum;
    }

    public void setLineDiscNum(BigDecimal lineDiscNum) {
        this.lineDiscNum = lineDiscNum;
    }

    public BigDecimal getLineTotal() {
        return lineTotal;
    }

    /**
     * Storing a new lineTotal does not update lineTotalAftdisc, lineTax, lineTotalNet or
     * lineTotalWithTax.
     */
    public void setLineTotal(BigDecimal lineTotal) {
        this.lineTotal = lineTotal;
    }

    public BigDecimal getLineTotalAftdisc() {
        return lineTotalAftdisc;
    }

    public void setLineTotalAftdisc(BigDecimal lineTotalAftdisc) {
        this.lineTotalAftdisc = lineTotalAftdisc;
    }

    public BigDecimal getLineTax() {
        return lineTax;
    }

    /**
     * Sets the tax amount only; the class does not add it to any total.
     */
    public void setLineTax(BigDecimal lineTax) {
        this.lineTax = lineTax;
    }

    public BigDecimal getLineTotalNet() {
        return lineTotalNet;
    }

    public void setLineTotalNet(BigDecimal lineTotalNet) {
        this.lineTotalNet = lineTotalNet;
    }

    public BigDecimal getLineTotalWithTax() {
        return lineTotalWithTax;
    }

    /**
     * Stores the with-tax total as given; it is not checked against lineTotalNet plus lineTax.
     */
    public void setLineTotalWithTax(BigDecimal lineTotalWithTax) {
        this.lineTotalWithTax = lineTotalWithTax;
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

    /**
     * A minimum price set here is not enforced against netPrice or any other price field.
     */
    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public String getCustId() {
        return custId;
    }

    /**
     * Setting custId leaves customercatId and the place codes as they were.
     */
    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustomercatId() {
        return customercatId;
    }

    public void setCustomercatId(String customercatId) {
        this.customercatId = customercatId;
    }

    public String getEmpId2() {
        return empId2;
    }

    public void setEmpId2(String empId2) {
        this.empId2 = empId2;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getTimeslotId() {
        return timeslotId;
    }

    public void setTimeslotId(String timeslotId) {
        this.timeslotId = timeslotId;
    }

    public String getSaletypeId() {
        return saletypeId;
    }

    public void setSaletypeId(String saletypeId) {
        this.saletypeId = saletypeId;
    }

    public String getSalescat1Id() {
        return salescat1Id;
    }

    public void setSalescat1Id(String salescat1Id) {
        this.salescat1Id = salescat1Id;
    }

    public String getSalescat2Id() {
        return salescat2Id;
    }

    public void setSalescat2Id(String salescat2Id) {
        this.salescat2Id = salescat2Id;
    }

    public String getSalescat3Id() {
        return salescat3Id;
    }

    public void setSalescat3Id(String salescat3Id) {
        this.salescat3Id = salescat3Id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Returns DCOUNTRY_ID, the D-prefixed twin of countryId, which is read independently of it.
     */
    public String getDcountryId() {
        return dcountryId;
    }

    public void setDcountryId(String dcountryId) {
        this.dcountryId = dcountryId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDcityId() {
        return dcityId;
    }

    public void setDcityId(String dcityId) {
        this.dcityId = dcityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getDstateId() {
        return dstateId;
    }

    public void setDstateId(String dstateId) {
        this.dstateId = dstateId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getDzoneId() {
        return dzoneId;
    }

    /**
     * Sets only DZONE_ID; zoneId is left untouched.
     */
    public void setDzoneId(String dzoneId) {
        this.dzoneId = dzoneId;
    }

    public Character getKitPriceFlg() {
        return kitPriceFlg;
    }

    /**
     * Accepts any Character or null; no allowed letters are enforced.
     */
    public void setKitPriceFlg(Character kitPriceFlg) {
        this.kitPriceFlg = kitPriceFlg;
    }

    public Character getKitQtyFlg() {
        return kitQtyFlg;
    }

    public void setKitQtyFlg(Character kitQtyFlg) {
        this.kitQtyFlg = kitQtyFlg;
    }
}

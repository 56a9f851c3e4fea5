/*
 * Maps one row of table ENQPICKLIST onto a mutable Java object, one field per column, with each
 * binding set by its explicit @Column name. It holds its own key, a group of SRC columns, many id
 * columns, paired STKATTR columns, and four single-character flag columns. Getters return the
 * stored values and setters overwrite them, with no validation, copying or derived fields. Every
 * field is a reference type with no initializer, so each reads as null until set or loaded.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the pick-list enquiry (ENQPICKLIST).
 */
@Entity
@Table(name = "ENQPICKLIST")
public class Enqpicklist {

    /**
     * BigDecimal.equals considers scale, so 12 and 12.0 are unequal. Compare this key, or
     * SRC_REC_KEY, with compareTo.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "NAME")
    private String name;

    @Column(name = "MODEL")
    private String model;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are three independent fields. Nothing here requires
     * them to be set together, so any one can be null while the others hold values.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * This is held as a BigDecimal like REC_KEY, so the two can be compared directly with
     * compareTo. For example, new BigDecimal("3").compareTo(new BigDecimal("3.00")) returns 0.
     */
    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "ASSORTMENT_ID")
    private String assortmentId;

    @Column(name = "BOOK_ID")
    private String bookId;

    @Column(name = "MARKING")
    private String marking;

    @Column(name = "VSL_ID")
    private String vslId;

    @Column(name = "WH_ID")
    private String whId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "EMP_ID")
    private String empId;

    /**
     * BIN_ID, STORE_ID and WH_ID all live on this row as separate columns. No code here checks
     * that they agree with each other.
     */
    @Column(name = "BIN_ID")
    private String binId;

    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "TRADE_ID")
    private String tradeId;

    @Column(name = "TRANSPORT_ID")
    private String transportId;

    @Column(name = "SUPP_ID")
    private String suppId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "SALETYPE_ID")
    private String saletypeId;

    @Column(name = "ZONE_ID")
    private String zoneId;

    @Column(name = "PLU_ID")
    private String pluId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * UOM and UOM_ID are distinct columns, and setting one leaves the other unchanged.
     */
    @Column(name = "UOM")
    private String uom;

    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * STKATTR1_ID through STKATTR5_ID and STKATTR1 through STKATTR5 are ten separate columns. They
     * pair by number in name only, and nothing here fills one from the other.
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

    @Column(name = "CAMPAIGN_ID")
    private String campaignId;

    /**
     * EMP_ID2 is a second, independent column next to EMP_ID, and each is set through its own
     * setter.
     */
    @Column(name = "EMP_ID2")
    private String empId2;

    /**
     * PICK_USER_ID is kept apart from USER_ID. Setting one does not touch the other.
     */
    @Column(name = "PICK_USER_ID")
    private String pickUserId;

    /**
     * LINE_TYPE, STATUS_FLG, PRINT_FLG and PICK_FLG are each a nullable boxed Character. Unboxing
     * any of them when null throws NullPointerException.
     */
    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "PRINT_FLG")
    private Character printFlg;

    @Column(name = "PICK_FLG")
    private Character pickFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    /**
     * The stored Date is returned directly, so calling setTime on it changes this row's value.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * The caller's Date reference is kept without a copy.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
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

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    /**
     * The result may be null when no source key was loaded, so check for null before calling
     * compareTo on it.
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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getVslId() {
        return vslId;
    }

    public void setVslId(String vslId) {
        this.vslId = vslId;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getBinId() {
        return binId;
    }

    public void setBinId(String binId) {
        this.binId = binId;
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

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getSaletypeId() {
        return saletypeId;
    }

    public void setSaletypeId(String saletypeId) {
        this.saletypeId = saletypeId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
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

    /**
     * This getter returns UOM only. Callers that need UOM_ID must use getUomId separately.
     */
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
     * Each numbered STKATTR getter reads only its own column. Code that handles all five must call
     * each one by name.
     */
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

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getEmpId2() {
        return empId2;
    }

    public void setEmpId2(String empId2) {
        this.empId2 = empId2;
    }

    public String getPickUserId() {
        return pickUserId;
    }

    public void setPickUserId(String pickUserId) {
        this.pickUserId = pickUserId;
    }

    /**
     * Compare with equals against a Character, or unbox after a null check. Comparing two
     * Character objects with == can fail even when the values match.
     */
    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getPrintFlg() {
        return printFlg;
    }

    public void setPrintFlg(Character printFlg) {
        this.printFlg = printFlg;
    }

    public Character getPickFlg() {
        return pickFlg;
    }

    /**
     * The flag is stored as passed, null included. No other flag or field is updated alongside it.
     */
    public void setPickFlg(Character pickFlg) {
        this.pickFlg = pickFlg;
    }
}

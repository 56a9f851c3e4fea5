/*
 * Maps one NSTKMAS row into a single flat object. It holds header and create/lastupdate columns
 * shaped like those of Iafmas and MrpprepareMas, then stkId, name and refStkId, numbered stkattr,
 * cat and batch columns, uomId, puomId and suomId, a BigDecimal stdCost, and many Character type
 * and flag columns. Every field carries a name-only @Column, and every method is a getter or
 * setter for one field, so the class holds no derived state and needs no call order. No
 * relationship, enum or converter is declared, so id values stay strings and flags stay single
 * characters for callers to interpret.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS.
 */
@Entity
@Table(name = "NSTKMAS")
public class Nstkmas {

    /**
     * BigDecimal key: compareTo treats 10 and 10.0 as equal, but equals does not, so use compareTo
     * when matching rows.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * Held and returned by reference; mutating the Date from getDocDate changes this entity
     * without a setter call.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * A Character wrapper, so a null column loads as null; unboxing it for a char comparison
     * throws NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * No lifecycle callback exists in this class, so createUserId, createDate, lastupdateUserId
     * and lastupdate change only through their setters or when the row is loaded.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    @Column(name = "REMARK")
    private String remark;

    /**
     * stkId and refStkId are both free strings; nothing here checks that they differ or that
     * either matches another row.
     */
    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "REF_STK_ID")
    private String refStkId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "DEPT_ID")
    private String deptId;

    /**
     * stkorgId is a separate column from orgId; the class does not keep the two in step.
     */
    @Column(name = "STKORG_ID")
    private String stkorgId;

    @Column(name = "IQC_ID")
    private String iqcId;

    /**
     * The five stkattrNId columns are separate fields rather than a collection, so adding a sixth
     * needs a new column, field, getter and setter, and code that walks them must call each getter
     * by name.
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
     * Stored without checks; null and empty strings are both accepted.
     */
    @Column(name = "BRAND_ID")
    private String brandId;

    /**
     * cat1Id to cat8Id are eight independent columns. A null in one does not shift or clear the
     * others, and no fill order is enforced; for example, cat3Id can hold a value while cat2Id is
     * null.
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
     * A free string with no format or length check in this class.
     */
    @Column(name = "HS_ID")
    private String hsId;

    /**
     * stkmaspurId and stkmassaleId are independent strings; setting one leaves the other
     * untouched.
     */
    @Column(name = "STKMASPUR_ID")
    private String stkmaspurId;

    @Column(name = "STKMASSALE_ID")
    private String stkmassaleId;

    /**
     * uomId, puomId and suomId are three separate strings; the class holds no conversion between
     * them and does not require them to match.
     */
    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "PUOM_ID")
    private String puomId;

    @Column(name = "SUOM_ID")
    private String suomId;

    /**
     * Stored as given; the class does not resolve it to any other row.
     */
    @Column(name = "WHPACKAGE_ID")
    private String whpackageId;

    /**
     * BigDecimal keeps the scale it is given, so 12.50 stays at two decimals and no rounding
     * happens here. No precision or scale is declared, so JPA defaults apply if the schema is
     * generated. Note that 12.5 and 12.50 are unequal under equals.
     */
    @Column(name = "STD_COST")
    private BigDecimal stdCost;

    /**
     * abcType, costType, dlyType, lineType, sumType and type are separate Character columns; the
     * class relates none of them to another and accepts any value or null.
     */
    @Column(name = "ABC_TYPE")
    private Character abcType;

    @Column(name = "BO_CONT_FLG")
    private Character boContFlg;

    @Column(name = "COST_TYPE")
    private Character costType;

    @Column(name = "DLY_TYPE")
    private Character dlyType;

    @Column(name = "LINE_TYPE")
    private Character lineType;

    /**
     * A String, unlike the Character flags around it, so it may hold more than one character.
     */
    @Column(name = "SOURCE")
    private String source;

    @Column(name = "STKSTATUS_FLG")
    private Character stkstatusFlg;

    @Column(name = "TYPE")
    private Character type;

    /**
     * A Character, unlike the String uomId, puomId and suomId fields, so it holds a single
     * character code.
     */
    @Column(name = "UNIT_WEIGHT_UOM")
    private Character unitWeightUom;

    /**
     * stkattr1Flg to stkattr5Flg share numbers with stkattr1Id to stkattr5Id, but the code ties
     * them only by name; setting a flag neither clears nor requires the matching id.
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
     * batch1ContFlg to batch4ContFlg, srnContFlg and uomContFlg are independent flags with no
     * validation; any combination of values, including nulls, is stored.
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
     * refFlg1 to refFlg4 are four separate Character columns; none is derived from another.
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
     * homecurrFlg, taxFlg and taxonlyFlg are set independently, and the class accepts any
     * combination of their values.
     */
    @Column(name = "HOMECURR_FLG")
    private Character homecurrFlg;

    @Column(name = "TAX_FLG")
    private Character taxFlg;

    @Column(name = "TAXONLY_FLG")
    private Character taxonlyFlg;

    /**
     * vipDiscFlg and headDiscFlg are stored as given; nothing here computes or checks a discount.
     */
    @Column(name = "VIP_DISC_FLG")
    private Character vipDiscFlg;

    @Column(name = "HEAD_DISC_FLG")
    private Character headDiscFlg;

    @Column(name = "SUM_TYPE")
    private Character sumType;

    /**
     * bulkFlg, bfFlg, raeFlg and bondedFlg are nullable wrappers like the other flags, so check
     * for null before unboxing.
     */
    @Column(name = "BULK_FLG")
    private Character bulkFlg;

    @Column(name = "BF_FLG")
    private Character bfFlg;

    @Column(name = "RAE_FLG")
    private Character raeFlg;

    @Column(name = "BONDED_FLG")
    private Character bondedFlg;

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

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * Returns the wrapper as stored; writing getStatusFlg() == some char unboxes it and throws
     * NullPointerException when the column was null.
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    /**
     * Returns the held Date instance, so mutating it changes this entity's lastupdate.
     */
    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getRefStkId() {
        return refStkId;
    }

    public void setRefStkId(String refStkId) {
        this.refStkId = refStkId;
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

    public String getStkorgId() {
        return stkorgId;
    }

    public void setStkorgId(String stkorgId) {
        this.stkorgId = stkorgId;
    }

    public String getIqcId() {
        return iqcId;
    }

    public void setIqcId(String iqcId) {
        this.iqcId = iqcId;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    public String getWhpackageId() {
        return whpackageId;
    }

    public void setWhpackageId(String whpackageId) {
        this.whpackageId = whpackageId;
    }

    /**
     * BigDecimal is immutable, so returning the held instance lets no caller change this value,
     * unlike the Date getters.
     */
    public BigDecimal getStdCost() {
        return stdCost;
    }

    /**
     * Accepts null, negative values and any scale, and stores the reference unchanged without
     * rounding.
     */
    public void setStdCost(BigDecimal stdCost) {
        this.stdCost = stdCost;
    }

    public Character getAbcType() {
        return abcType;
    }

    public void setAbcType(Character abcType) {
        this.abcType = abcType;
    }

    public Character getBoContFlg() {
        return boContFlg;
    }

    public void setBoContFlg(Character boContFlg) {
        this.boContFlg = boContFlg;
    }

    public Character getCostType() {
        return costType;
    }

    public void setCostType(Character costType) {
        this.costType = costType;
    }

    public Character getDlyType() {
        return dlyType;
    }

    public void setDlyType(Character dlyType) {
        this.dlyType = dlyType;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Character getStkstatusFlg() {
        return stkstatusFlg;
    }

    public void setStkstatusFlg(Character stkstatusFlg) {
        this.stkstatusFlg = stkstatusFlg;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public Character getUnitWeightUom() {
        return unitWeightUom;
    }

    public void setUnitWeightUom(Character unitWeightUom) {
        this.unitWeightUom = unitWeightUom;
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

    public void setStkattr5Flg(Character stkattr5Flg) {
        this.stkattr5Flg = stkattr5Flg;
    }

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

    /**
     * Like the other flag setters, it stores any Character, including null, unchanged; the
     * provider writes that value on the next flush.
     */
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

    /**
     * The last mapped field; its setter, like every setter here, assigns without validation or
     * side effects.
     */
    public void setBondedFlg(Character bondedFlg) {
        this.bondedFlg = bondedFlg;
    }
}

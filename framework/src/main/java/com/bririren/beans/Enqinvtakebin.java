/*
 * Maps one row of table ENQINVTAKEBIN onto a mutable Java object, with one private field per
 * column. Each field is bound to its column by the explicit @Column name, not by the field name.
 * Values pass through the paired getters and setters unchanged, with no checks, conversion or
 * defaults. Every field is a reference type with no initializer, so each one reads as null until
 * it is set or loaded.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ENQINVTAKEBIN.
 */
@Entity
@Table(name = "ENQINVTAKEBIN")
public class Enqinvtakebin {

    /**
     * BigDecimal.equals also compares scale, so new BigDecimal("5") and new BigDecimal("5.0") are
     * not equal even though compareTo returns 0. Use compareTo when matching keys read from
     * different sources.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * The boxed Character can be null when the column is empty. Assigning the getter result to a
     * plain char unboxes it and throws NullPointerException in that case.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * This field has the same boxed single-character form as statusFlg. A switch on a null
     * Character throws NullPointerException, so check for null before switching on the getter
     * result.
     */
    @Column(name = "TAKE_METHOD")
    private Character takeMethod;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "WH_ID")
    private String whId;

    /**
     * BIN_ID sits alongside WH_ID here. The ENQINVTAKEWH mapping has no BIN_ID and carries
     * STORE_ID and two cost columns instead.
     */
    @Column(name = "BIN_ID")
    private String binId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "TAKE_ID")
    private String takeId;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "PLU_ID")
    private String pluId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "MODEL")
    private String model;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "BRAND_ID")
    private String brandId;

    /**
     * CAT1_ID through CAT8_ID are eight separate nullable columns, not a collection. Code that
     * handles them together must call each numbered getter by name.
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

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    /**
     * The getter returns the stored Date instance itself, so calling setTime on the result changes
     * this object's value without going through the setter.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * The caller's Date reference is kept as is. Later changes the caller makes to that Date also
     * appear here.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getTakeMethod() {
        return takeMethod;
    }

    public void setTakeMethod(Character takeMethod) {
        this.takeMethod = takeMethod;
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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getBinId() {
        return binId;
    }

    public void setBinId(String binId) {
        this.binId = binId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getTakeId() {
        return takeId;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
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

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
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

    /**
     * Nothing here checks length or format. Whatever String is passed, null included, is the value
     * mapped to CAT8_ID.
     */
    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }
}

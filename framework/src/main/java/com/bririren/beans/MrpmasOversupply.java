/*
 * Maps one row of the MRPMAS_OVERSUPPLY table onto a plain bean. Each private field is tied by
 * @Column to its column and has a getter/setter pair. No method checks, converts or copies what it
 * is given: setters store the reference and getters return it, so null stays null. The class
 * declares no constructor, so instances come from the implicit public no-argument one. No call
 * order is required, and any field may be set or read at any time.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the MRP oversupply report a site prepared (MRPOVERSUPPLY).
 */
@Entity
@Table(name = "MRPMAS_OVERSUPPLY")
public class MrpmasOversupply {

    /**
     * Held as BigDecimal, whose equals also compares scale: 5 and 5.0 are unequal by equals, but
     * compareTo returns 0, so compare keys with compareTo.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * An Integer rather than an int, so a null SITE_NUM stays null, and assigning getSiteNum() to
     * an int then throws NullPointerException. Compare two values with equals, because == between
     * Integer objects only matches reliably inside the cached range -128 to 127.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * java.util.Date is mutable and both accessors share the same instance, so calling setTime on
     * the object returned by getDueDate changes this row's value too.
     */
    @Column(name = "DUE_DATE")
    private Date dueDate;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "STK_TYPE")
    private String stkType;

    @Column(name = "SOURCE")
    private String source;

    @Column(name = "TYPE")
    private String type;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "BRAND_ID")
    private String brandId;

    /**
     * cat1Id to cat8Id are independent strings; none has to be set before another, and an unset
     * one stays null.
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

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Date getDueDate() {
        return dueDate;
    }

    /**
     * Stores the caller's Date itself without copying, so later changes the caller makes to that
     * object show up here.
     */
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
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

    public String getStkType() {
        return stkType;
    }

    public void setStkType(String stkType) {
        this.stkType = stkType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }
}

/*
 * Maps one row of the TEMP_ACCCLOSE_CHECK table to a mutable JPA entity with organisation, site,
 * year, period, category, type, source code, brand, item and user columns. Each field is bound by
 * its @Column name and has a plain getter and setter.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.math.BigInteger;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the account-close check list a site prepared (ACCCHKLIST).
 */
@Entity
@Table(name = "TEMP_ACCCLOSE_CHECK")
public class TempAcccloseCheck {

    /**
     * Block.getFieldNames leaves out the field named recKey, so it never appears in a block's
     * field list.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SITE_NUM")
    private Integer siteNum;

    /**
     * FYEAR and FPERIOD are BigInteger here but String in Stkvalsum. Converting with
     * BigInteger.toString turns a period of 3 into "3", which does not equal a stored "03".
     */
    @Column(name = "FYEAR")
    private BigInteger fyear;

    @Column(name = "FPERIOD")
    private BigInteger fperiod;

    @Column(name = "CAT")
    private String cat;

    /**
     * The field is named type, so Block.toLabel gives the label "Type", and Block.getFieldType
     * reports String.
     */
    @Column(name = "TYPE")
    private String type;

    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "BRAND_ID")
    private String brandId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * userId has the same name as ApplicationHome.getUserId, but nothing in this bean reads it
     * from there; it holds whatever setUserId last stored.
     */
    @Column(name = "USER_ID")
    private String userId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public BigInteger getFyear() {
        return fyear;
    }

    public void setFyear(BigInteger fyear) {
        this.fyear = fyear;
    }

    public BigInteger getFperiod() {
        return fperiod;
    }

    public void setFperiod(BigInteger fperiod) {
        this.fperiod = fperiod;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

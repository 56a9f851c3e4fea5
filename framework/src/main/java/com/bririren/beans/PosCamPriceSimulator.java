/*
 * Maps one row of POS_CAM_PRICE_SIMULATOR onto a bean whose ten fields are each read and written
 * through a plain accessor pair. Setters keep the argument as given, null included, and getters
 * return the held reference.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the campaign price simulation (CAMENQ).
 */
@Entity
@Table(name = "POS_CAM_PRICE_SIMULATOR")
public class PosCamPriceSimulator {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "VIP_ID")
    private String vipId;

    @Column(name = "PLU_ID")
    private String pluId;

    /**
     * docDate is a mutable java.util.Date shared with callers through both accessors, so copy it
     * before changing it.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * simulatorType is free text; this class enforces no set of allowed values.
     */
    @Column(name = "SIMULATOR_TYPE")
    private String simulatorType;

    /**
     * mcAppCode, mcRecKey and mcLocId are three separate fields set one at a time, and nothing
     * here keeps them consistent with each other.
     */
    @Column(name = "MC_APP_CODE")
    private String mcAppCode;

    /**
     * mcRecKey is a BigDecimal like recKey, so match the two with compareTo, not equals, when
     * their scales may differ.
     */
    @Column(name = "MC_REC_KEY")
    private BigDecimal mcRecKey;

    @Column(name = "MC_LOC_ID")
    private String mcLocId;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getPluId() {
        return pluId;
    }

    public void setPluId(String pluId) {
        this.pluId = pluId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public String getSimulatorType() {
        return simulatorType;
    }

    public void setSimulatorType(String simulatorType) {
        this.simulatorType = simulatorType;
    }

    public String getMcAppCode() {
        return mcAppCode;
    }

    public void setMcAppCode(String mcAppCode) {
        this.mcAppCode = mcAppCode;
    }

    public BigDecimal getMcRecKey() {
        return mcRecKey;
    }

    public void setMcRecKey(BigDecimal mcRecKey) {
        this.mcRecKey = mcRecKey;
    }

    public String getMcLocId() {
        return mcLocId;
    }

    public void setMcLocId(String mcLocId) {
        this.mcLocId = mcLocId;
    }
}

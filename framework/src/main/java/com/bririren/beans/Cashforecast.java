/*
 * Maps one CASHFORECAST row to a JPA entity of nine fields with plain accessors. It holds values
 * only and does no arithmetic of its own; its only numeric fields are the two BigDecimal keys.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the cash forecast report (CASHFORECAST).
 */
@Entity
@Table(name = "CASHFORECAST")
public class Cashforecast {

    /**
     * The key is held as a BigDecimal; use compareTo rather than equals when matching it, because
     * equals also compares scale.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "TAX_ID")
    private String taxId;

    /**
     * USER_ID is a plain string column; the class does not fill it from any session or login.
     */
    @Column(name = "USER_ID")
    private String userId;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are set separately, so keeping the three in step is up
     * to the caller.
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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    /**
     * Accepts null and stores the reference as given.
     */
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

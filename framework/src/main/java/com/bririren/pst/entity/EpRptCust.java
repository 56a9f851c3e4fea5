/*
 * Maps one row of EP_RPT_CUST to a bean of five columns: recKey, appCode, rptCode, orgId and
 * custId. The appCode and rptCode columns hold the same kind of String values as the matching
 * columns of EpRpt. Each column has a plain getter and setter that stores the value as given.
 * Equality is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_RPT_CUST.
 */
@Entity
@Table(name = "EP_RPT_CUST")
public class EpRptCust {

    /**
     * A BigDecimal, like recKey in EpRpt, but unrelated to it; this class maps no association to
     * EpRpt.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "APP_CODE")
    private String appCode;

    @Column(name = "RPT_CODE")
    private String rptCode;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "CUST_ID")
    private String custId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getRptCode() {
        return rptCode;
    }

    public void setRptCode(String rptCode) {
        this.rptCode = rptCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}

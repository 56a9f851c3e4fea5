/*
 * Maps six NSTKMAS_CUST columns to fields: two BigDecimal keys and four String identifiers
 * (ORG_ID, STK_ID_CUST, CUST_ID and CUSTOMERGROUP_ID). Getters and setters pass values straight
 * through, so nothing here ties CUST_ID to CUSTOMERGROUP_ID or requires either.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_CUST.
 */
@Entity
@Table(name = "NSTKMAS_CUST")
public class NstkmasCust {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * ORG_ID is stored as given, and nothing here checks it against the ORG_ID of any other row.
     */
    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID_CUST")
    private String stkIdCust;

    /**
     * CUST_ID and CUSTOMERGROUP_ID are separate columns, and setting one leaves the other as it
     * was.
     */
    @Column(name = "CUST_ID")
    private String custId;

    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkIdCust() {
        return stkIdCust;
    }

    public void setStkIdCust(String stkIdCust) {
        this.stkIdCust = stkIdCust;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
    }
}

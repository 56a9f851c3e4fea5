/*
 * Maps the four NSTKMAS_RET columns (REC_KEY, MAS_REC_KEY, ORG_ID and STK_ID_RET) to fields, each
 * read and written by a plain getter and setter.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_RET.
 */
@Entity
@Table(name = "NSTKMAS_RET")
public class NstkmasRet {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * STK_ID_RET is a free String, and the setter keeps whatever it gets, empty or null included.
     */
    @Column(name = "STK_ID_RET")
    private String stkIdRet;

    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Keeps the given BigDecimal as it is, scale included, so 10 and 10.00 stay distinct under
     * equals.
     */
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

    public String getStkIdRet() {
        return stkIdRet;
    }

    public void setStkIdRet(String stkIdRet) {
        this.stkIdRet = stkIdRet;
    }
}

/*
 * Maps STKMAS_RET rows to a JPA entity holding recKey, stkId, orgId and stkIdRet, each reached
 * through a getter and setter that only reads or writes its field.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_RET.
 */
@Entity
@Table(name = "STKMAS_RET")
public class StkmasRet {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * stkIdRet and stkId are two independent String columns; this class does not check that they
     * differ or that either one is set.
     */
    @Column(name = "STK_ID_RET")
    private String stkIdRet;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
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

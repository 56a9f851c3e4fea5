/*
 * Maps one MRPMAS_POOL row: recKey, masRecKey, and the orgId, stkId, custId, projId, deptId and
 * userId strings. No relationship mapping is declared, so masRecKey and the id strings are bare
 * values that this class never resolves or checks against other rows.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of MRPMAS_POOL.
 */
@Entity
@Table(name = "MRPMAS_POOL")
public class MrpmasPool {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Because masRecKey is a BigDecimal, match or group rows by compareTo or by a
     * stripTrailingZeros form; equals and hashCode depend on scale.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * Any of these id strings may be null or empty; the accessors pass them through unchanged.
     */
    @Column(name = "CUST_ID")
    private String custId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "USER_ID")
    private String userId;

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

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

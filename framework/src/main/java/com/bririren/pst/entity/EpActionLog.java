/*
 * Maps each EP_ACTION_LOG row onto one object with five @Column fields and plain accessors that
 * store and return values as given.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_ACTION_LOG.
 */
@Entity
@Table(name = "EP_ACTION_LOG")
public class EpActionLog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Unlike recKey and the srcRecKey fields of the other entities here, this is a BigInteger,
     * which holds whole numbers only; comparing it with a BigDecimal key needs a conversion such
     * as new BigDecimal(srcRecKey) followed by compareTo.
     */
    @Column(name = "SRC_REC_KEY")
    private BigInteger srcRecKey;

    @Column(name = "SRC_ORG_ID")
    private String srcOrgId;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * Stored as given; nothing here ties it to any user table.
     */
    @Column(name = "ACTION_USER_ID")
    private String actionUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigInteger getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigInteger srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getSrcOrgId() {
        return srcOrgId;
    }

    public void setSrcOrgId(String srcOrgId) {
        this.srcOrgId = srcOrgId;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getActionUserId() {
        return actionUserId;
    }

    public void setActionUserId(String actionUserId) {
        this.actionUserId = actionUserId;
    }
}

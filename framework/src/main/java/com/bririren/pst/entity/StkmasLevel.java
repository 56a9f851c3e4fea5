/*
 * Maps rows of STKMAS_LEVEL through JPA annotations. For an STK_ID and ORG_ID it holds four
 * BigDecimal quantities: MIN_STK_LEVEL, MAX_STK_LEVEL, REORDER_LEVEL and MIN_ORDER_LEVEL. Each
 * accessor reads or writes one field with no checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_LEVEL.
 */
@Entity
@Table(name = "STKMAS_LEVEL")
public class StkmasLevel {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * The four levels are independent. Nothing here keeps MIN_STK_LEVEL at or below MAX_STK_LEVEL,
     * or the reorder level between them, so the setters accept a minimum of 50 together with a
     * maximum of 20.
     */
    @Column(name = "MIN_STK_LEVEL")
    private BigDecimal minStkLevel;

    @Column(name = "MAX_STK_LEVEL")
    private BigDecimal maxStkLevel;

    @Column(name = "REORDER_LEVEL")
    private BigDecimal reorderLevel;

    @Column(name = "MIN_ORDER_LEVEL")
    private BigDecimal minOrderLevel;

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

    /**
     * Returns null when the column is NULL. Arithmetic such as
     * getMaxStkLevel().subtract(getMinStkLevel()) must test both values for null first.
     */
    public BigDecimal getMinStkLevel() {
        return minStkLevel;
    }

    public void setMinStkLevel(BigDecimal minStkLevel) {
        this.minStkLevel = minStkLevel;
    }

    public BigDecimal getMaxStkLevel() {
        return maxStkLevel;
    }

    public void setMaxStkLevel(BigDecimal maxStkLevel) {
        this.maxStkLevel = maxStkLevel;
    }

    public BigDecimal getReorderLevel() {
        return reorderLevel;
    }

    public void setReorderLevel(BigDecimal reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public BigDecimal getMinOrderLevel() {
        return minOrderLevel;
    }

    public void setMinOrderLevel(BigDecimal minOrderLevel) {
        this.minOrderLevel = minOrderLevel;
    }
}

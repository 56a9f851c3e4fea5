/*
 * Maps one row of PROJCOST onto a bean whose ten fields each sit behind a getter that returns the
 * field and a setter that replaces it, with no checks or conversions.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the project cost report (PROJCOST).
 */
@Entity
@Table(name = "PROJCOST")
public class Projcost {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * type and lineType are separate free-text columns; this class limits neither to a fixed set
     * of values.
     */
    @Column(name = "TYPE")
    private String type;

    @Column(name = "LINE_TYPE")
    private String lineType;

    /**
     * userId is stored exactly as passed, null included.
     */
    @Column(name = "USER_ID")
    private String userId;

    /**
     * srcCode, srcRecKey and srcLocId are three independent fields. Nothing here sets them
     * together or checks that they agree, so keeping them aligned is up to the caller.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * srcRecKey is a BigDecimal, so match it against another key with compareTo, because equals
     * also compares scale (2 versus 2.0).
     */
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

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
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

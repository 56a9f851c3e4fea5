/*
 * Holds one GLLEDGER row as a JPA entity: ten private fields, each bound by @Column to its column
 * and each exposed by a getter and setter that only return or assign it, with no derived values
 * and no validation.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the GL ledger report (GLLEDGER).
 */
@Entity
@Table(name = "GLLEDGER")
public class Glledger {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * getDocDate returns the stored Date instance itself, so calling setTime on the result changes
     * this entity's DOC_DATE without any setter call.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "CURR_ID")
    private String currId;

    /**
     * USER_ID and CREATE_USER_ID are separate columns; nothing here copies one into the other or
     * requires either to be set.
     */
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * SRC_REC_KEY is BigDecimal like REC_KEY; two keys equal in value but written with different
     * scales, such as 12 and 12.00, are unequal under equals and equal under compareTo.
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

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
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

/*
 * Maps one SYS_TRANS_QUEUE_MAS row through JPA and also carries an in-memory collection of
 * SysTransQueueData rows. Each SysTransQueueData in turn holds a SysTransQueueMas in its masRecKey
 * field, and nothing here keeps the two sides in step. Only the column fields carry @Column; the
 * collection has no mapping annotation. Every accessor reads or writes its field directly.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SYS_TRANS_QUEUE_MAS.
 */
@Entity
@Table(name = "SYS_TRANS_QUEUE_MAS")
public class SysTransQueueMas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "APP_CODE")
    private String appCode;

    @Column(name = "CREATE_TIME")
    private Date createTime;

    @Column(name = "LOC_ID")
    private String locId;

    /**
     * REC_KEY_OLD and REC_KEY_NEW use BigInteger, so they hold whole numbers only, while recKey is
     * a BigDecimal; converting a key with BigDecimal.toBigIntegerExact throws if it has a
     * fractional part.
     */
    @Column(name = "REC_KEY_OLD")
    private BigInteger recKeyOld;

    @Column(name = "REC_KEY_NEW")
    private BigInteger recKeyNew;

    @Column(name = "REC_TABLE")
    private String recTable;

    /**
     * A single Character that may be null; unboxing null into char throws NullPointerException.
     */
    @Column(name = "STATUS")
    private Character status;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Declared with ? extends, so code holding it through the getter cannot add elements other
     * than null; to change the contents, build a new collection and pass it to the setter, which
     * keeps that same reference, so later edits to it show through here.
     */
    private java.util.Collection<? extends SysTransQueueData> sysTransQueueDataCollection;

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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public BigInteger getRecKeyOld() {
        return recKeyOld;
    }

    public void setRecKeyOld(BigInteger recKeyOld) {
        this.recKeyOld = recKeyOld;
    }

    public BigInteger getRecKeyNew() {
        return recKeyNew;
    }

    public void setRecKeyNew(BigInteger recKeyNew) {
        this.recKeyNew = recKeyNew;
    }

    public String getRecTable() {
        return recTable;
    }

    public void setRecTable(String recTable) {
        this.recTable = recTable;
    }

    public Character getStatus() {
        return status;
    }

    public void setStatus(Character status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public java.util.Collection<? extends SysTransQueueData> getSysTransQueueDataCollection() {
        return sysTransQueueDataCollection;
    }

    public void setSysTransQueueDataCollection(java.util.Collection<? extends SysTransQueueData> sysTransQueueDataCollection) {
        this.sysTransQueueDataCollection = sysTransQueueDataCollection;
    }
}

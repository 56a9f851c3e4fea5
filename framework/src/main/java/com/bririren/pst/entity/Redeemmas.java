/*
 * Maps each row of REDEEMMAS to a mutable object. It holds a numeric key, an organisation id, a
 * REDEEM_ID, a name, a single-character status flag, start and end dates, user and employee ids,
 * and audit columns. Each value sits behind a plain get/set pair, and the provider uses field
 * access because the annotations are on the fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of REDEEMMAS.
 */
@Entity
@Table(name = "REDEEMMAS")
public class Redeemmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "REDEEM_ID")
    private String redeemId;

    @Column(name = "NAME")
    private String name;

    /**
     * Mapped as Character, so it is null when the column is null, and unboxing that null to char
     * throws NullPointerException. Any character is accepted.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * START_DATE and END_DATE are independent fields, and the class does not check that the start
     * comes before the end. The getters return the stored mutable Date objects themselves, so
     * changing a returned Date changes this entity.
     */
    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "EMP_ID")
    private String empId;

    /**
     * As with the dates above, CREATE_DATE, LASTUPDATE and the two user id columns are not filled
     * automatically here, so the saving code must set them.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    /**
     * TIME_STAMP is plain text with no version annotation. The provider stores it like any other
     * column and never updates it on save.
     */
    @Column(name = "TIME_STAMP")
    private String timeStamp;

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

    public String getRedeemId() {
        return redeemId;
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}

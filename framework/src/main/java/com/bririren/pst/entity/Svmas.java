/*
 * Maps SVMAS rows to a JPA entity with twenty-one fields: ids, names and remarks as Strings,
 * recKey and svAmt as BigDecimal, two Character flags and four java.util.Date fields. The issue,
 * used and cancelled groups each pair a date with a user id, and the used group adds usedShopId.
 * Every setter is independent, so nothing ties statusFlg to which of those dates are filled in. No
 * method adjusts svAmt or compares expiryDate with the current time.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SVMAS: one stored-value record (voucher or card).
 */
@Entity
@Table(name = "SVMAS")
public class Svmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SV_ID")
    private String svId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SVTYPE_ID")
    private String svtypeId;

    /**
     * statusFlg is a Character wrapper, so it is null on a new instance, and unboxing it to a char
     * without a check throws NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * svAmt is a BigDecimal, so amounts keep exact decimals. setSvAmt accepts negative values and
     * null alike, since there is no check.
     */
    @Column(name = "SV_AMT")
    private BigDecimal svAmt;

    /**
     * expiryDate holds the caller's own Date object, so mutating that object after setExpiryDate
     * also changes this entity.
     */
    @Column(name = "EXPIRY_DATE")
    private Date expiryDate;

    /**
     * csFlg is a separate Character from csId and csName; setting any one of them does not clear
     * or fill the others.
     */
    @Column(name = "CS_FLG")
    private Character csFlg;

    @Column(name = "CS_ID")
    private String csId;

    @Column(name = "CS_NAME")
    private String csName;

    @Column(name = "ISSUE_DATE")
    private Date issueDate;

    /**
     * issueUserId holds whatever String it is given; nothing links it to another row.
     */
    @Column(name = "ISSUE_USER_ID")
    private String issueUserId;

    @Column(name = "USED_DATE")
    private Date usedDate;

    @Column(name = "USED_USER_ID")
    private String usedUserId;

    /**
     * usedShopId, usedUserId and usedDate are three independent fields, so a row can have one of
     * them set while the others stay null.
     */
    @Column(name = "USED_SHOP_ID")
    private String usedShopId;

    /**
     * Setting cancelledDate does not change statusFlg or any used field; the class keeps no state
     * machine.
     */
    @Column(name = "CANCELLED_DATE")
    private Date cancelledDate;

    @Column(name = "CANCELLED_USER_ID")
    private String cancelledUserId;

    /**
     * remark through remark3 are four independent String columns with no length check.
     */
    @Column(name = "REMARK")
    private String remark;

    @Column(name = "REMARK1")
    private String remark1;

    @Column(name = "REMARK2")
    private String remark2;

    @Column(name = "REMARK3")
    private String remark3;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSvId() {
        return svId;
    }

    public void setSvId(String svId) {
        this.svId = svId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSvtypeId() {
        return svtypeId;
    }

    public void setSvtypeId(String svtypeId) {
        this.svtypeId = svtypeId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public BigDecimal getSvAmt() {
        return svAmt;
    }

    public void setSvAmt(BigDecimal svAmt) {
        this.svAmt = svAmt;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Character getCsFlg() {
        return csFlg;
    }

    public void setCsFlg(Character csFlg) {
        this.csFlg = csFlg;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getCsName() {
        return csName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueUserId() {
        return issueUserId;
    }

    public void setIssueUserId(String issueUserId) {
        this.issueUserId = issueUserId;
    }

    public Date getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(Date usedDate) {
        this.usedDate = usedDate;
    }

    public String getUsedUserId() {
        return usedUserId;
    }

    public void setUsedUserId(String usedUserId) {
        this.usedUserId = usedUserId;
    }

    public String getUsedShopId() {
        return usedShopId;
    }

    public void setUsedShopId(String usedShopId) {
        this.usedShopId = usedShopId;
    }

    public Date getCancelledDate() {
        return cancelledDate;
    }

    public void setCancelledDate(Date cancelledDate) {
        this.cancelledDate = cancelledDate;
    }

    public String getCancelledUserId() {
        return cancelledUserId;
    }

    public void setCancelledUserId(String cancelledUserId) {
        this.cancelledUserId = cancelledUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
}

/*
 * Maps a row of XPOS_USER to a bean whose fields are bound by their @Column names; the accessors
 * only read and write the fields, with no checks or conversion. The import dialog's naming rule
 * resolves XPOS_USER to XposUser, and its template drops REC_KEY, ORG_ID, CREATE_USER_ID and
 * LASTUPDATE_USER_ID from the columns it lists.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of XPOS_USER.
 */
@Entity
@Table(name = "XPOS_USER")
public class XposUser {

    /**
     * The detail dialog's save reads this as property recKey, after storing a new record, to add
     * it to the records it moves through.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "APPROVE_CODE")
    private String approveCode;

    @Column(name = "USER_PWD")
    private String userPwd;

    /**
     * A boxed Character, so an absent flag is null rather than a default char.
     */
    @Column(name = "SUPPERVISOR_FLG")
    private Character suppervisorFlg;

    /**
     * The detail dialog's save sets property createUserId to the home user only when it stores a
     * new record.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    /**
     * The detail dialog's save sets property lastupdateUserId to the home user on every save, new
     * or existing.
     */
    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getApproveCode() {
        return approveCode;
    }

    public void setApproveCode(String approveCode) {
        this.approveCode = approveCode;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public Character getSuppervisorFlg() {
        return suppervisorFlg;
    }

    public void setSuppervisorFlg(Character suppervisorFlg) {
        this.suppervisorFlg = suppervisorFlg;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

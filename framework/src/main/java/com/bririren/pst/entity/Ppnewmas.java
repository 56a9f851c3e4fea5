/*
 * Maps a PPNEWMAS row to a JPA entity of twenty-four column fields, read and written by getters
 * and setters that hold no logic. Besides document columns such as DOC_ID, DOC_DATE and
 * STATUS_FLG, it carries SHOP_ID, CURR_ID, VIP_ID, EMP_ID, STK_ID, PPTYPE_ID, DEPT_ID, UOM_ID,
 * NAME, PP_AMT, PP_VAL and PP_TYPE, which Ppnewline also maps. Nothing in either class copies
 * these values between the two, so keeping them equal depends on callers setting both.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PPNEWMAS.
 */
@Entity
@Table(name = "PPNEWMAS")
public class Ppnewmas {

    /**
     * Exact decimal. Because equals also compares scale, 5 and 5.00 differ unless compareTo is
     * used.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * Mutable java.util.Date returned by reference, so a caller that changes the returned object
     * changes the entity.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * Character wrapper, so a null column maps to null; unboxing that null to char throws
     * NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    /**
     * USER_ID is a column separate from CREATE_USER_ID and LASTUPDATE_USER_ID. Each is set on its
     * own, and none is filled from the others.
     */
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    /**
     * CREATE_DATE and LASTUPDATE are not filled automatically. This class has no lifecycle
     * callback, so they hold whatever a setter last stored.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "VIP_ID")
    private String vipId;

    @Column(name = "EMP_ID")
    private String empId;

    /**
     * STK_ID is a plain string; no stock entity is loaded through it.
     */
    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "PPTYPE_ID")
    private String pptypeId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "NAME")
    private String name;

    /**
     * PP_AMT and PP_VAL are independent. Nothing here computes one from the other or from
     * Ppnewline amounts.
     */
    @Column(name = "PP_AMT")
    private BigDecimal ppAmt;

    @Column(name = "PP_VAL")
    private BigDecimal ppVal;

    @Column(name = "PP_TYPE")
    private Character ppType;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that object
     * show up in the entity.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getPptypeId() {
        return pptypeId;
    }

    public void setPptypeId(String pptypeId) {
        this.pptypeId = pptypeId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPpAmt() {
        return ppAmt;
    }

    public void setPpAmt(BigDecimal ppAmt) {
        this.ppAmt = ppAmt;
    }

    public BigDecimal getPpVal() {
        return ppVal;
    }

    public void setPpVal(BigDecimal ppVal) {
        this.ppVal = ppVal;
    }

    public Character getPpType() {
        return ppType;
    }

    /**
     * Accepts null, which leaves the PP_TYPE column null.
     */
    public void setPpType(Character ppType) {
        this.ppType = ppType;
    }
}

/*
 * Holds one FGRRMAS row in @Column-mapped private fields, each with a plain getter and setter. The
 * fields cover DOC_ID, DOC_DATE and STATUS_FLG; org, loc and user ids; audit ids and dates; a
 * remark; several *_ID text fields; the DCITY, DSTATE, DCOUNTRY and DZONE ids with DADDR_NAME;
 * WO_, SRC_ and MPS_ references; and PLAN_QTY. Nothing here sets defaults, fills audit fields or
 * keeps paired fields in step, so every value is exactly what was loaded or last set.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of FGRRMAS.
 */
@Entity
@Table(name = "FGRRMAS")
public class Fgrrmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * DOC_ID is stored as given, with no uniqueness or format check in this class.
     */
    @Column(name = "DOC_ID")
    private String docId;

    /**
     * DOC_DATE, CREATE_DATE and LASTUPDATE are mutable java.util.Date objects passed through by
     * reference. After setDocDate(d), calling d.setTime(t) also changes what getDocDate() returns.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * Boxed Character, so a NULL column reads as null. Using == against a char literal then
     * unboxes and throws NullPointerException, while Character.valueOf(c).equals(statusFlg) just
     * returns false. WO_TYPE behaves the same.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * ORG_ID, LOC_ID and STORE_ID are independent Strings; no method checks that these ids agree
     * with one another.
     */
    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    /**
     * Any text, null or empty, is accepted; no length check against the column is made here.
     */
    @Column(name = "REMARK")
    private String remark;

    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "WO_TYPE")
    private Character woType;

    /**
     * WOTYPE_ID, FGRTYPE_ID and WO_TYPE are stored separately; setting one never updates another.
     */
    @Column(name = "WOTYPE_ID")
    private String wotypeId;

    @Column(name = "FGRTYPE_ID")
    private String fgrtypeId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "OPT_ID")
    private String optId;

    /**
     * SUPP_NAME is its own column, not looked up from SUPP_ID here; changing suppId leaves
     * suppName as it was.
     */
    @Column(name = "SUPP_ID")
    private String suppId;

    @Column(name = "SUPP_NAME")
    private String suppName;

    /**
     * The DCITY, DSTATE, DCOUNTRY and DZONE ids and DADDR_NAME are independent Strings. No method
     * checks that they agree with one another or with rows in other tables.
     */
    @Column(name = "DCITY_ID")
    private String dcityId;

    @Column(name = "DSTATE_ID")
    private String dstateId;

    @Column(name = "DCOUNTRY_ID")
    private String dcountryId;

    @Column(name = "DZONE_ID")
    private String dzoneId;

    @Column(name = "DADDR_NAME")
    private String daddrName;

    @Column(name = "WO_DOC_ID")
    private String woDocId;

    /**
     * WO_REC_KEY, SRC_REC_KEY, SRC_ITEM_REC_KEY, MPS_REC_KEY and MPS_ITEM_REC_KEY are bare
     * BigDecimals with no relationship annotation. The records they name are not loaded through
     * this entity, and nothing checks them against the matching *_DOC_ID text.
     */
    @Column(name = "WO_REC_KEY")
    private BigDecimal woRecKey;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_ITEM_REC_KEY")
    private BigDecimal srcItemRecKey;

    @Column(name = "SRC_CUST_ID")
    private String srcCustId;

    /**
     * MPS_DOC_ID, MPS_REC_KEY and MPS_ITEM_REC_KEY are set one at a time and may be only partly
     * filled, for example a doc id with a null key, since no setter requires them to appear
     * together.
     */
    @Column(name = "MPS_DOC_ID")
    private String mpsDocId;

    @Column(name = "MPS_REC_KEY")
    private BigDecimal mpsRecKey;

    @Column(name = "MPS_ITEM_REC_KEY")
    private BigDecimal mpsItemRecKey;

    /**
     * Null when the column is NULL, so planQty.compareTo(x) or arithmetic on it throws
     * NullPointerException without a check. Under equals, 10 and 10.0 differ by scale, while
     * compareTo gives 0.
     */
    @Column(name = "PLAN_QTY")
    private BigDecimal planQty;

    /**
     * STK_ID_PROD and STK_ID are two separate columns; neither setter copies its value into the
     * other.
     */
    @Column(name = "STK_ID_PROD")
    private String stkIdProd;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "PROJ_ID")
    private String projId;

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
     * Stores the caller's Date object itself rather than a copy.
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

    /**
     * Only explicit calls change lastupdate; no method here sets it to the current time.
     */
    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Character getWoType() {
        return woType;
    }

    public void setWoType(Character woType) {
        this.woType = woType;
    }

    public String getWotypeId() {
        return wotypeId;
    }

    public void setWotypeId(String wotypeId) {
        this.wotypeId = wotypeId;
    }

    public String getFgrtypeId() {
        return fgrtypeId;
    }

    public void setFgrtypeId(String fgrtypeId) {
        this.fgrtypeId = fgrtypeId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public String getDcityId() {
        return dcityId;
    }

    public void setDcityId(String dcityId) {
        this.dcityId = dcityId;
    }

    public String getDstateId() {
        return dstateId;
    }

    public void setDstateId(String dstateId) {
        this.dstateId = dstateId;
    }

    public String getDcountryId() {
        return dcountryId;
    }

    public void setDcountryId(String dcountryId) {
        this.dcountryId = dcountryId;
    }

    public String getDzoneId() {
        return dzoneId;
    }

    public void setDzoneId(String dzoneId) {
        this.dzoneId = dzoneId;
    }

    public String getDaddrName() {
        return daddrName;
    }

    public void setDaddrName(String daddrName) {
        this.daddrName = daddrName;
    }

    public String getWoDocId() {
        return woDocId;
    }

    public void setWoDocId(String woDocId) {
        this.woDocId = woDocId;
    }

    public BigDecimal getWoRecKey() {
        return woRecKey;
    }

    public void setWoRecKey(BigDecimal woRecKey) {
        this.woRecKey = woRecKey;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public BigDecimal getSrcItemRecKey() {
        return srcItemRecKey;
    }

    public void setSrcItemRecKey(BigDecimal srcItemRecKey) {
        this.srcItemRecKey = srcItemRecKey;
    }

    public String getSrcCustId() {
        return srcCustId;
    }

    public void setSrcCustId(String srcCustId) {
        this.srcCustId = srcCustId;
    }

    public String getMpsDocId() {
        return mpsDocId;
    }

    public void setMpsDocId(String mpsDocId) {
        this.mpsDocId = mpsDocId;
    }

    public BigDecimal getMpsRecKey() {
        return mpsRecKey;
    }

    public void setMpsRecKey(BigDecimal mpsRecKey) {
        this.mpsRecKey = mpsRecKey;
    }

    public BigDecimal getMpsItemRecKey() {
        return mpsItemRecKey;
    }

    public void setMpsItemRecKey(BigDecimal mpsItemRecKey) {
        this.mpsItemRecKey = mpsItemRecKey;
    }

    public BigDecimal getPlanQty() {
        return planQty;
    }

    public void setPlanQty(BigDecimal planQty) {
        this.planQty = planQty;
    }

    public String getStkIdProd() {
        return stkIdProd;
    }

    public void setStkIdProd(String stkIdProd) {
        this.stkIdProd = stkIdProd;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }
}

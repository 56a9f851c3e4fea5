/*
 * Holds one row of the PICKMAS table as a JPA entity; each private field maps through @Column to
 * the column of that name, and its getter and setter read or assign it with no checks or
 * conversion. REC_KEY and SRC_REC_KEY are BigDecimal, the three date columns are java.util.Date,
 * STATUS_FLG and PRINT_FLG are Character, and the rest are String. SRC_REC_KEY is a plain column
 * rather than a JPA relationship, so no other entity is loaded with this one. No constructor is
 * declared, so Java's implicit public no-argument one is used.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PICKMAS.
 */
@Entity
@Table(name = "PICKMAS")
public class Pickmas {

    /**
     * Used as a map key, BigDecimal hashes by value and scale, so 7 and 7.0 land in different
     * entries; stripTrailingZeros turns 7.0 into 7 and lets both match.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * A mutable Date shared with callers: the getter returns and the setter keeps the same object,
     * so changes to it through either side affect this entity.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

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

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "PROJ_ID")
    private String projId;

    /**
     * EMP_ID and EMP_ID2 are independent columns; setting one never changes the other.
     */
    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "EMP_ID2")
    private String empId2;

    @Column(name = "CAMPAIGN_ID")
    private String campaignId;

    @Column(name = "SALETYPE_ID")
    private String saletypeId;

    @Column(name = "BOOK_ID")
    private String bookId;

    @Column(name = "VSL_ID")
    private String vslId;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID are three separate fields with nothing tying them
     * together here; setting one leaves the other two as they were.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "MARKING")
    private String marking;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "OUR_REF")
    private String ourRef;

    @Column(name = "CS_REF")
    private String csRef;

    /**
     * A Character wrapper, so a NULL column reads back as null;
     * Character.valueOf(c).equals(getPrintFlg()) compares safely, while unboxing to char throws
     * NullPointerException.
     */
    @Column(name = "PRINT_FLG")
    private Character printFlg;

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

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * A switch on the returned Character unboxes it, so a null status throws NullPointerException
     * before any case is tried; check for null first.
     */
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

    /**
     * Returns the held instance; to change a date without altering the entity, copy it with new
     * Date(getLastupdate().getTime()), which itself throws if the value is null.
     */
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

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpId2() {
        return empId2;
    }

    public void setEmpId2(String empId2) {
        this.empId2 = empId2;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getSaletypeId() {
        return saletypeId;
    }

    public void setSaletypeId(String saletypeId) {
        this.saletypeId = saletypeId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getVslId() {
        return vslId;
    }

    public void setVslId(String vslId) {
        this.vslId = vslId;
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

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getOurRef() {
        return ourRef;
    }

    public void setOurRef(String ourRef) {
        this.ourRef = ourRef;
    }

    public String getCsRef() {
        return csRef;
    }

    public void setCsRef(String csRef) {
        this.csRef = csRef;
    }

    public Character getPrintFlg() {
        return printFlg;
    }

    /**
     * Assigned directly like every setter in this class; a null passes through and is written as
     * NULL for that column.
     */
    public void setPrintFlg(Character printFlg) {
        this.printFlg = printFlg;
    }
}

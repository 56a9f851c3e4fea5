/*
 * Holds one row of the OUTR3PLMAS table as a JPA entity: each private field is bound by its
 * @Column annotation to the column of that name, and the persistence provider moves values between
 * those columns and the entity when rows are loaded or saved. The getters and setters pass values
 * straight through with no checks, conversion or copying, so whatever a caller sets is what gets
 * written. No constructor is declared, so Java supplies the public no-argument one the provider
 * uses to create instances.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of OUTR3PLMAS.
 */
@Entity
@Table(name = "OUTR3PLMAS")
public class Outr3plmas {

    /**
     * BigDecimal keeps the key exact, but BigDecimal.equals also compares scale, so a key read
     * back as 100 and one built as 100.0 are not equal; compare keys with compareTo, which returns
     * 0 for those two.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * Held as a mutable java.util.Date, and the getter hands back this same instance, so calling
     * setTime on the returned object changes this entity's value too.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * This is a Character wrapper rather than a char, so a NULL column arrives as null; assigning
     * getStatusFlg() to a char variable unboxes it and throws NullPointerException in that case.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Nothing in this class fills the create and last-update fields; they hold only what a caller
     * or a loaded row put in them.
     */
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

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "VSL_ID")
    private String vslId;

    @Column(name = "MARKING")
    private String marking;

    @Column(name = "PURTYPE_ID")
    private String purtypeId;

    @Column(name = "CITY_ID")
    private String cityId;

    @Column(name = "STATE_ID")
    private String stateId;

    @Column(name = "COUNTRY_ID")
    private String countryId;

    @Column(name = "ZONE_ID")
    private String zoneId;

    @Column(name = "CUST3PL_ID")
    private String cust3plId;

    @Column(name = "WH_ID")
    private String whId;

    @Column(name = "WHOWNER_ID")
    private String whownerId;

    @Column(name = "TRADE_ID")
    private String tradeId;

    @Column(name = "TRANSPORT_ID")
    private String transportId;

    @Column(name = "CUST_REF")
    private String custRef;

    @Column(name = "OUR_REF")
    private String ourRef;

    /**
     * Returns the stored reference as is, which is null when the key was never set or the row held
     * NULL.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Stores the value without any check on sign, scale or null.
     */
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
     * Keeps the caller's Date object itself rather than a copy, so later changes the caller makes
     * to that object show up in this entity.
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

    /**
     * Like the other Date getter, this returns the held instance, so a caller that wants to modify
     * the date without touching the entity should copy it first, e.g. with new
     * Date(getLastupdate().getTime()), which throws if the value is null.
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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getVslId() {
        return vslId;
    }

    public void setVslId(String vslId) {
        this.vslId = vslId;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public String getPurtypeId() {
        return purtypeId;
    }

    public void setPurtypeId(String purtypeId) {
        this.purtypeId = purtypeId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getCust3plId() {
        return cust3plId;
    }

    public void setCust3plId(String cust3plId) {
        this.cust3plId = cust3plId;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getWhownerId() {
        return whownerId;
    }

    public void setWhownerId(String whownerId) {
        this.whownerId = whownerId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getCustRef() {
        return custRef;
    }

    public void setCustRef(String custRef) {
        this.custRef = custRef;
    }

    public String getOurRef() {
        return ourRef;
    }

    /**
     * As with every setter in this class, the value is assigned directly, and a null passes
     * through and is written as NULL for that column.
     */
    public void setOurRef(String ourRef) {
        this.ourRef = ourRef;
    }
}

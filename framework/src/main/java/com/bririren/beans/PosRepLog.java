/*
 * Maps one row of POS_REP_LOG onto a bean with a BigDecimal recKey, an Integer siteNum and eleven
 * String columns. Each has a getter that returns the field and a setter that replaces it. Values
 * are stored without validation or copying, and any of them may be null. The class declares no
 * constructor, so instances come from the implicit no-argument one.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_REP_LOG: one replenishment of a site's store.
 */
@Entity
@Table(name = "POS_REP_LOG")
public class PosRepLog {

    /**
     * recKey equality follows BigDecimal rules: 4.0 and 4 are not equal by equals, but compareTo
     * returns 0.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * siteNum is an Integer, so compare with equals: == between two Integer objects outside -128
     * to 127 checks identity, so 200 == 200 can be false.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * stkattr1 to stkattr5 share their names with the five stkattr columns of the PERROR and
     * STKTAKELOCKS beans in this package, and all are held as String.
     */
    @Column(name = "STKATTR1")
    private String stkattr1;

    @Column(name = "STKATTR2")
    private String stkattr2;

    @Column(name = "STKATTR3")
    private String stkattr3;

    @Column(name = "STKATTR4")
    private String stkattr4;

    @Column(name = "STKATTR5")
    private String stkattr5;

    @Column(name = "UOM_ID")
    private String uomId;

    /**
     * createUserId is filled only through its setter or by loading; nothing here sets it
     * automatically when a row is created.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}

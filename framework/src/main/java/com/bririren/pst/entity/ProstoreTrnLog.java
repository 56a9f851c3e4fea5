/*
 * Maps each row of PROSTORE_TRN_LOG to a mutable object. It holds a second key column, a procure
 * id and organisation id, a site number, two store ids, a stock id with five attribute values, and
 * a suggested quantity. The mapping annotations sit on the fields, which gives field access, so
 * the provider bypasses the plain get/set pairs. No setter checks or changes what it stores.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROSTORE_TRN_LOG.
 */
@Entity
@Table(name = "PROSTORE_TRN_LOG")
public class ProstoreTrnLog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * This column is mapped as BigInteger, unlike recKey, which is a BigDecimal. Matching it
     * against a BigDecimal key needs a conversion such as toBigInteger, which drops any fraction,
     * so 12.7 becomes 12.
     */
    @Column(name = "REC_KEY_REF")
    private BigInteger recKeyRef;

    @Column(name = "PROCURE_ID")
    private String procureId;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * Integer wrapper, so it is null when the column is null, and unboxing that null to int throws
     * NullPointerException.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;

    /**
     * STORE_ID1 and STORE_ID2 are two independent fields. Setting one never touches the other.
     */
    @Column(name = "STORE_ID1")
    private String storeId1;

    @Column(name = "STORE_ID2")
    private String storeId2;

    @Column(name = "STK_ID")
    private String stkId;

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

    /**
     * Quantity kept as BigDecimal so its decimal digits stay exact. Compare it with compareTo
     * rather than equals, which treats 1.0 and 1.00 as different.
     */
    @Column(name = "SUGGEST_TRN_QTY")
    private BigDecimal suggestTrnQty;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigInteger getRecKeyRef() {
        return recKeyRef;
    }

    public void setRecKeyRef(BigInteger recKeyRef) {
        this.recKeyRef = recKeyRef;
    }

    public String getProcureId() {
        return procureId;
    }

    public void setProcureId(String procureId) {
        this.procureId = procureId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getStoreId1() {
        return storeId1;
    }

    public void setStoreId1(String storeId1) {
        this.storeId1 = storeId1;
    }

    public String getStoreId2() {
        return storeId2;
    }

    public void setStoreId2(String storeId2) {
        this.storeId2 = storeId2;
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

    public BigDecimal getSuggestTrnQty() {
        return suggestTrnQty;
    }

    public void setSuggestTrnQty(BigDecimal suggestTrnQty) {
        this.suggestTrnQty = suggestTrnQty;
    }
}

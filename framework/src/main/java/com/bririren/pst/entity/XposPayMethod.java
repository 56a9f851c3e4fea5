/*
 * Maps a row of XPOS_PAY_METHOD to a bean whose fields are bound by their @Column names, with
 * plain accessors. The import dialog's naming rule splits the table name at underscores and
 * capitalises each part, so XPOS_PAY_METHOD resolves to XposPayMethod.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of XPOS_PAY_METHOD.
 */
@Entity
@Table(name = "XPOS_PAY_METHOD")
public class XposPayMethod {

    /**
     * BigDecimal holds the numeric key without the range limit of a long.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PM_ID")
    private String pmId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "BANK_ACC_ID")
    private String bankAccId;

    /**
     * A boxed Integer, so an empty SORT_NUM reads as null rather than zero.
     */
    @Column(name = "SORT_NUM")
    private Integer sortNum;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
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

    public String getBankAccId() {
        return bankAccId;
    }

    public void setBankAccId(String bankAccId) {
        this.bankAccId = bankAccId;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }
}

/*
 * Maps a POS_SHOP_MAS row to a JPA entity with five columns, each read and written by an accessor
 * that does no validation. SHOP_ID, ORG_ID and LOC_ID are held as plain strings rather than entity
 * references, so loading a shop loads nothing else.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_SHOP_MAS.
 */
@Entity
@Table(name = "POS_SHOP_MAS")
public class PosShopMas {

    /**
     * Exact decimal value. Because equals also compares scale, use compareTo to test whether two
     * keys hold the same number.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SHOP_ID")
    private String shopId;

    @Column(name = "SHOP_NAME")
    private String shopName;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
}

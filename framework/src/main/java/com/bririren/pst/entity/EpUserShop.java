/*
 * Pairs USER_ID with SHOP_ID for one EP_USER_SHOP row, plus REC_KEY, in @Column-mapped fields read
 * and written through plain accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER_SHOP.
 */
@Entity
@Table(name = "EP_USER_SHOP")
public class EpUserShop {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Held as a bare String with no association mapping, so no other entity is loaded through this
     * field.
     */
    @Column(name = "SHOP_ID")
    private String shopId;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}

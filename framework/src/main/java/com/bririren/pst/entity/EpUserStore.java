/*
 * Pairs USER_ID with STORE_ID for one EP_USER_STORE row alongside REC_KEY, each in an
 * @Column-mapped field with a plain getter and setter and no validation.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER_STORE.
 */
@Entity
@Table(name = "EP_USER_STORE")
public class EpUserStore {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * A plain String rather than an association; matching it to another table's rows happens
     * outside this class.
     */
    @Column(name = "STORE_ID")
    private String storeId;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}

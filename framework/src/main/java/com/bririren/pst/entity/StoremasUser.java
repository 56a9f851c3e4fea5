/*
 * Maps STOREMAS_USER rows, each pairing one storeId with one userId, to a JPA entity with getters
 * and setters that pass the values straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STOREMAS_USER.
 */
@Entity
@Table(name = "STOREMAS_USER")
public class StoremasUser {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Nothing here stops two instances from holding the same storeId and userId pair. Because
     * equals is inherited from Object, two such instances still compare unequal.
     */
    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "USER_ID")
    private String userId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

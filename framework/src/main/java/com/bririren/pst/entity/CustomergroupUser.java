/*
 * Maps each CUSTOMERGROUP_USER row onto one object with three @Column fields; the accessors do no
 * checking, and no association to Customergroup is declared, so linking rows by customergroupId is
 * done by value.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMERGROUP_USER.
 */
@Entity
@Table(name = "CUSTOMERGROUP_USER")
public class CustomergroupUser {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;

    /**
     * Free-form String; null or empty is stored as given.
     */
    @Column(name = "USER_ID")
    private String userId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Links a USER_ID, LOC_ID and ROLE_ID for one EP_USER_LOC_ROLE row, plus REC_KEY, through four
 * @Column-mapped fields and plain accessors with no checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER_LOC_ROLE.
 */
@Entity
@Table(name = "EP_USER_LOC_ROLE")
public class EpUserLocRole {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * The three id fields are set independently. No method here rejects a combination repeated in
     * another row, or one with a null part; any such rule lies with the database or the caller.
     */
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "ROLE_ID")
    private String roleId;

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

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}

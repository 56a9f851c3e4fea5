/*
 * Maps each BULLETIN_SCOPE row to an object with a numeric MAS_REC_KEY and three String ids, read
 * and written through plain accessors that do no checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of BULLETIN_SCOPE.
 */
@Entity
@Table(name = "BULLETIN_SCOPE")
public class BulletinScope {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * A plain BigDecimal column, not a JPA association, so no other row is loaded or validated
     * through it.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    /**
     * LOC_ID, USER_ID and USER_GROUP_ID are independent nullable fields; nothing here requires any
     * of them to be set or forbids setting all three at once.
     */
    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "USER_GROUP_ID")
    private String userGroupId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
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

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}

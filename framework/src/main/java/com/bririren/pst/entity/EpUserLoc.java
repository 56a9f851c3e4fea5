/*
 * Pairs a USER_ID with a LOC_ID for one EP_USER_LOC row, plus REC_KEY, in @Column-mapped fields
 * with plain getters and setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER_LOC.
 */
@Entity
@Table(name = "EP_USER_LOC")
public class EpUserLoc {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Both ids are bare Strings, not associations, so nothing here stops a pair that refers to no
     * existing row.
     */
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "LOC_ID")
    private String locId;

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
}

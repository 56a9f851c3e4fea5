/*
 * Records REC_KEY, USER_ID and STATUS_FLG of one EP_USER_KEY_LOG row in @Column-mapped fields
 * behind plain accessors; nothing here checks the values.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER_KEY_LOG.
 */
@Entity
@Table(name = "EP_USER_KEY_LOG")
public class EpUserKeyLog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Boxed Character, so a NULL column stays null. Compare it with equals rather than with ==
     * against a char literal, which would unbox it and throw.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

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

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}

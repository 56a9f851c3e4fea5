/*
 * Maps each SACHGMAS row to a mutable bean. @Column binds its three fields to REC_KEY, SACHG_ID
 * and NAME, and plain accessors read and write them.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SACHGMAS.
 */
@Entity
@Table(name = "SACHGMAS")
public class Sachgmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SACHG_ID")
    private String sachgId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Stores the given value with no check, so a null is kept and later written back to REC_KEY as
     * null.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSachgId() {
        return sachgId;
    }

    public void setSachgId(String sachgId) {
        this.sachgId = sachgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

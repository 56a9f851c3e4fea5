/*
 * Maps each DLYTYPE row onto one object with a numeric key, a String id and a name; the JPA
 * provider moves column values in and out of the @Column fields, and the accessors add no checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of DLYTYPE.
 */
@Entity
@Table(name = "DLYTYPE")
public class Dlytype {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DLYTYPE_ID")
    private String dlytypeId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    /**
     * Returns null if the column was null or the field was never set.
     */
    public String getDlytypeId() {
        return dlytypeId;
    }

    public void setDlytypeId(String dlytypeId) {
        this.dlytypeId = dlytypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

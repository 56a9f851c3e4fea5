/*
 * Maps each DLYCODE row onto one object with a numeric key, a String id and a name, read and
 * written by the JPA provider through @Column fields whose accessors pass values through
 * unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of DLYCODE.
 */
@Entity
@Table(name = "DLYCODE")
public class Dlycode {

    /**
     * BigDecimal keeps the full numeric column value.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DLYCODE_ID")
    private String dlycodeId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDlycodeId() {
        return dlycodeId;
    }

    public void setDlycodeId(String dlycodeId) {
        this.dlycodeId = dlycodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps each STKATTR3 row to a mutable bean exposing REC_KEY, STKATTR3_ID and NAME through plain
 * getters and setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR3.
 */
@Entity
@Table(name = "STKATTR3")
public class Stkattr3 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * This is a bare String. Stkattr3Dtl and Sinvline use the same column name, but no mapped
     * association connects these classes.
     */
    @Column(name = "STKATTR3_ID")
    private String stkattr3Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

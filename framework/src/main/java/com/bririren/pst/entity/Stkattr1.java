/*
 * Maps each STKATTR1 row to a mutable bean holding REC_KEY, STKATTR1_ID and NAME, read and written
 * through plain getters and setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR1.
 */
@Entity
@Table(name = "STKATTR1")
public class Stkattr1 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * This is a plain String column. Sinvline has a field bound to the same column name, but no
     * association links the two classes.
     */
    @Column(name = "STKATTR1_ID")
    private String stkattr1Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr1Id() {
        return stkattr1Id;
    }

    public void setStkattr1Id(String stkattr1Id) {
        this.stkattr1Id = stkattr1Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

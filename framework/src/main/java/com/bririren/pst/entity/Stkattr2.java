/*
 * Maps each STKATTR2 row to a mutable bean carrying REC_KEY, STKATTR2_ID and NAME through
 * unchecked getters and setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR2.
 */
@Entity
@Table(name = "STKATTR2")
public class Stkattr2 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Sinvline holds a String bound to the same column name, but the two classes are not joined by
     * any mapped association.
     */
    @Column(name = "STKATTR2_ID")
    private String stkattr2Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr2Id() {
        return stkattr2Id;
    }

    public void setStkattr2Id(String stkattr2Id) {
        this.stkattr2Id = stkattr2Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

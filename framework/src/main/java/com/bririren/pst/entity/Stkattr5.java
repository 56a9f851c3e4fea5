/*
 * Binds one STKATTR5 row to a JPA entity with three column-mapped fields, read and written only
 * through plain getters and setters that accept null.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR5.
 */
@Entity
@Table(name = "STKATTR5")
public class Stkattr5 {

    /**
     * BigDecimal keeps the numeric key exact; compare two keys with compareTo, because equals also
     * weighs scale, so 5 and 5.0 count as unequal.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STKATTR5_ID")
    private String stkattr5Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Binds one STKCAT5 row to a JPA entity with a numeric key and two text columns, accessed through
 * setters that accept any value, null and empty included.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKCAT5.
 */
@Entity
@Table(name = "STKCAT5")
public class Stkcat5 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CAT5_ID")
    private String cat5Id;

    /**
     * NAME is stored as given; no trimming or length check happens here.
     */
    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat5Id() {
        return cat5Id;
    }

    public void setCat5Id(String cat5Id) {
        this.cat5Id = cat5Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

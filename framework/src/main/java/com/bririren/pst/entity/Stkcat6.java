/*
 * Binds one STKCAT6 row to a JPA entity whose getters and setters copy references in and out
 * without checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKCAT6.
 */
@Entity
@Table(name = "STKCAT6")
public class Stkcat6 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * CAT6_ID shares its column name with Stkmas.cat6Id, but no relationship annotation joins the
     * two entities, so each is loaded on its own.
     */
    @Column(name = "CAT6_ID")
    private String cat6Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat6Id() {
        return cat6Id;
    }

    public void setCat6Id(String cat6Id) {
        this.cat6Id = cat6Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

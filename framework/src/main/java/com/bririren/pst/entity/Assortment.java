/*
 * Maps one row of the ASSORTMENT table to an object with a numeric record key, an id string and a
 * name. Each accessor reads or assigns its field without checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSORTMENT.
 */
@Entity
@Table(name = "ASSORTMENT")
public class Assortment {

    /**
     * The column string decides the mapping; compare BigDecimal keys with compareTo, not equals.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ASSORTMENT_ID")
    private String assortmentId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

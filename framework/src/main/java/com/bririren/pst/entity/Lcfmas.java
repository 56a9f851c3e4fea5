/*
 * Maps one LCFMAS row to a BigDecimal recKey plus the lcfId and name strings; the accessors add no
 * checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of LCFMAS.
 */
@Entity
@Table(name = "LCFMAS")
public class Lcfmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * No length is declared, so the JPA default applies if the schema is generated from this
     * mapping.
     */
    @Column(name = "LCF_ID")
    private String lcfId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getLcfId() {
        return lcfId;
    }

    public void setLcfId(String lcfId) {
        this.lcfId = lcfId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

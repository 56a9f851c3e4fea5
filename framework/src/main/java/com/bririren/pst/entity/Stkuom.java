/*
 * Maps STKUOM rows to a JPA entity of recKey, uomId, name and uomRatio, with accessors that only
 * read or write their fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKUOM.
 */
@Entity
@Table(name = "STKUOM")
public class Stkuom {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "UOM_ID")
    private String uomId;

    @Column(name = "NAME")
    private String name;

    /**
     * StkmasUom has its own uomRatio column. The two are separate fields in separate tables, and
     * nothing here keeps them in step or checks the value before it is stored.
     */
    @Column(name = "UOM_RATIO")
    private BigDecimal uomRatio;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getUomRatio() {
        return uomRatio;
    }

    public void setUomRatio(BigDecimal uomRatio) {
        this.uomRatio = uomRatio;
    }
}

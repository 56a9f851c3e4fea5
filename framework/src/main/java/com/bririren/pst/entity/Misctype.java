/*
 * Maps one MISCTYPE row to a BigDecimal recKey and the misctypeId and name strings, each field
 * tied to its column by a name-only @Column, with accessors that only read and assign.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of MISCTYPE.
 */
@Entity
@Table(name = "MISCTYPE")
public class Misctype {

    /**
     * Compare keys with compareTo, because BigDecimal equals is false for 3 versus 3.0.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MISCTYPE_ID")
    private String misctypeId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getMisctypeId() {
        return misctypeId;
    }

    public void setMisctypeId(String misctypeId) {
        this.misctypeId = misctypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

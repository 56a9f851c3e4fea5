/*
 * Maps one INVMOVE row to a BigDecimal recKey, an invmoveId string and a name string, with getters
 * and setters that only read and assign.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of INVMOVE.
 */
@Entity
@Table(name = "INVMOVE")
public class Invmove {

    /**
     * The key may be null; compare values with compareTo, since BigDecimal equals treats 2 and 2.0
     * as different.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "INVMOVE_ID")
    private String invmoveId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getInvmoveId() {
        return invmoveId;
    }

    public void setInvmoveId(String invmoveId) {
        this.invmoveId = invmoveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

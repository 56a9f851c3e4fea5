/*
 * Maps each CSRACTIVITY row to an object with three columns, REC_KEY, CSRACTIVITY_ID and NAME,
 * exposed through unchecked getters and setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CSRACTIVITY.
 */
@Entity
@Table(name = "CSRACTIVITY")
public class Csractivity {

    /**
     * The class overrides neither equals nor hashCode, so two objects with the same REC_KEY are
     * still unequal unless they are the same instance.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CSRACTIVITY_ID")
    private String csractivityId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCsractivityId() {
        return csractivityId;
    }

    public void setCsractivityId(String csractivityId) {
        this.csractivityId = csractivityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps each FGRRREF row to three BigDecimal columns (recKey, mainRecKey, masRecKey) through JPA
 * field annotations; the getters and setters only read and assign the fields, with no checks or
 * conversion.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of FGRRREF.
 */
@Entity
@Table(name = "FGRRREF")
public class Fgrrref {

    /**
     * BigDecimal equals also compares scale, so 1 and 1.0 are unequal; compare these keys with
     * compareTo.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAIN_REC_KEY")
    private BigDecimal mainRecKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMainRecKey() {
        return mainRecKey;
    }

    public void setMainRecKey(BigDecimal mainRecKey) {
        this.mainRecKey = mainRecKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }
}

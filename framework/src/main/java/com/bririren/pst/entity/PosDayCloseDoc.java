/*
 * Maps one POS_DAY_CLOSE_DOC row to a JPA entity with two BigDecimal columns. Each column has a
 * getter that returns the field and a setter that overwrites it without checks; MAS_REC_KEY has no
 * relationship annotation, so nothing is loaded through it.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_DAY_CLOSE_DOC.
 */
@Entity
@Table(name = "POS_DAY_CLOSE_DOC")
public class PosDayCloseDoc {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }
}

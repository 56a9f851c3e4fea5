/*
 * Maps rows of STKMAS_NOTE through JPA annotations, holding the NOTE text for an STK_ID beside its
 * REC_KEY, with plain accessors and no logic.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_NOTE.
 */
@Entity
@Table(name = "STKMAS_NOTE")
public class StkmasNote {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NOTE")
    private String note;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getNote() {
        return note;
    }

    /**
     * Stores the text as given. No length check is made here, so any limit on its size is not
     * checked by this class.
     */
    public void setNote(String note) {
        this.note = note;
    }
}

/*
 * Maps each SAMPLETRLINE row to a mutable bean whose REC_KEY, LINE_NO and REF_REC_KEY columns are
 * all BigDecimal, read and written through plain accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SAMPLETRLINE.
 */
@Entity
@Table(name = "SAMPLETRLINE")
public class Sampletrline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * As a BigDecimal the line number may carry a scale. Sort with compareTo, under which 1 and
     * 1.0 rank equal.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    /**
     * This is a plain numeric value; no association is mapped on it.
     */
    @Column(name = "REF_REC_KEY")
    private BigDecimal refRecKey;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public BigDecimal getRefRecKey() {
        return refRecKey;
    }

    public void setRefRecKey(BigDecimal refRecKey) {
        this.refRecKey = refRecKey;
    }
}

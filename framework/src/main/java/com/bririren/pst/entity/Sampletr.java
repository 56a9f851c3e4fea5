/*
 * Maps each SAMPLETR row to a mutable bean with REC_KEY, DOC_ID and LINE_REC_KEY, read and written
 * through plain accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SAMPLETR.
 */
@Entity
@Table(name = "SAMPLETR")
public class Sampletr {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * The key is held as a bare number with no JPA association, so any row it names must be loaded
     * by the caller.
     */
    @Column(name = "LINE_REC_KEY")
    private BigDecimal lineRecKey;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public BigDecimal getLineRecKey() {
        return lineRecKey;
    }

    public void setLineRecKey(BigDecimal lineRecKey) {
        this.lineRecKey = lineRecKey;
    }
}

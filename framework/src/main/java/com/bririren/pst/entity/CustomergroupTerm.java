/*
 * Maps each CUSTOMERGROUP_TERM row onto one object pairing a customergroupId, an eftDate and a
 * termId; the accessors store and return values as given.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMERGROUP_TERM.
 */
@Entity
@Table(name = "CUSTOMERGROUP_TERM")
public class CustomergroupTerm {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;

    /**
     * Mutable java.util.Date shared with callers: setEftDate keeps the reference passed in and
     * getEftDate returns it, so editing either object alters this field.
     */
    @Column(name = "EFT_DATE")
    private Date eftDate;

    @Column(name = "TERM_ID")
    private String termId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
    }

    public Date getEftDate() {
        return eftDate;
    }

    public void setEftDate(Date eftDate) {
        this.eftDate = eftDate;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }
}

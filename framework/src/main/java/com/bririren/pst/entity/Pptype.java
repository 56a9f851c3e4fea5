/*
 * Maps a PPTYPE row to a JPA entity of four columns with accessors that only store and return.
 * VALID_DAYS is a BigDecimal, so it may hold a fraction or be null, and nothing in this class
 * turns it into a date.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PPTYPE.
 */
@Entity
@Table(name = "PPTYPE")
public class Pptype {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PPTYPE_ID")
    private String pptypeId;

    @Column(name = "NAME")
    private String name;

    /**
     * Converting with intValue() drops any fraction, so 1.5 becomes 1.
     */
    @Column(name = "VALID_DAYS")
    private BigDecimal validDays;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getPptypeId() {
        return pptypeId;
    }

    public void setPptypeId(String pptypeId) {
        this.pptypeId = pptypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getValidDays() {
        return validDays;
    }

    public void setValidDays(BigDecimal validDays) {
        this.validDays = validDays;
    }
}

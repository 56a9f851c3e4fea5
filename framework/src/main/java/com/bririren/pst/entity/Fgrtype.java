/*
 * Holds one FGRTYPE row as a BigDecimal recKey plus the fgrtypeId and description strings, mapped
 * field by field with JPA; the accessors do no validation, so blank or null values reach the
 * columns as given.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of FGRTYPE.
 */
@Entity
@Table(name = "FGRTYPE")
public class Fgrtype {

    /**
     * Kept as a BigDecimal wrapper, so a null column stays null rather than turning into zero.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "FGRTYPE_ID")
    private String fgrtypeId;

    @Column(name = "DESCRIPTION")
    private String description;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getFgrtypeId() {
        return fgrtypeId;
    }

    public void setFgrtypeId(String fgrtypeId) {
        this.fgrtypeId = fgrtypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Binds one STKATTR4_DTL row to a JPA entity, field by field through the @Column names, and
 * exposes each value through a getter and setter pair that stores or returns the reference as
 * given, with no checks, so null goes through unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR4_DTL.
 */
@Entity
@Table(name = "STKATTR4_DTL")
public class Stkattr4Dtl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * STKATTR4_ID and STKATTR4 are two independent string columns; setting one never touches the
     * other.
     */
    @Column(name = "STKATTR4_ID")
    private String stkattr4Id;

    @Column(name = "STKATTR4")
    private String stkattr4;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr4Id() {
        return stkattr4Id;
    }

    public void setStkattr4Id(String stkattr4Id) {
        this.stkattr4Id = stkattr4Id;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Binds one STKATTR5_DTL row to a JPA entity whose four fields follow the @Column names; each
 * getter and setter passes the value straight through, with no copying or validation, so a null
 * from the row or a caller is kept as is.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR5_DTL.
 */
@Entity
@Table(name = "STKATTR5_DTL")
public class Stkattr5Dtl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * The STKATTR5_ID column name here matches the one in STKATTR5, but no relationship annotation
     * joins them, so loading this row loads nothing from STKATTR5.
     */
    @Column(name = "STKATTR5_ID")
    private String stkattr5Id;

    @Column(name = "STKATTR5")
    private String stkattr5;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

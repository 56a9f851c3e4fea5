/*
 * Maps each STKATTR3_DTL row to a mutable bean with REC_KEY, STKATTR3_ID, STKATTR3 and NAME, each
 * read and written unchanged through plain accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKATTR3_DTL.
 */
@Entity
@Table(name = "STKATTR3_DTL")
public class Stkattr3Dtl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * This and STKATTR3 below are independent strings with no association mapped, so matching them
     * to Stkattr3 rows is up to callers.
     */
    @Column(name = "STKATTR3_ID")
    private String stkattr3Id;

    @Column(name = "STKATTR3")
    private String stkattr3;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

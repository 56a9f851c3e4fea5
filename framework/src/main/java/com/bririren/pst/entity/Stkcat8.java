/*
 * Binds one STKCAT8 row to a JPA entity; the three mapped fields are set and read only through
 * accessor pairs that store null as readily as any value.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKCAT8.
 */
@Entity
@Table(name = "STKCAT8")
public class Stkcat8 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * CAT8_ID is held as text, so ids such as "01" and "1" stay different values.
     */
    @Column(name = "CAT8_ID")
    private String cat8Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat8Id() {
        return cat8Id;
    }

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

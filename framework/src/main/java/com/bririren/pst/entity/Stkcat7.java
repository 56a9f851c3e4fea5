/*
 * Binds one STKCAT7 row to a JPA entity of three column-mapped fields with plain, check-free
 * accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKCAT7.
 */
@Entity
@Table(name = "STKCAT7")
public class Stkcat7 {

    /**
     * Compare keys with compareTo rather than equals: new BigDecimal("7.0").equals(new
     * BigDecimal("7.00")) is false because the scales differ, while compareTo returns 0.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CAT7_ID")
    private String cat7Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat7Id() {
        return cat7Id;
    }

    public void setCat7Id(String cat7Id) {
        this.cat7Id = cat7Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

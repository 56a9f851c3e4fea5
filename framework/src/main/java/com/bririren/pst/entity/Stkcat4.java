/*
 * Binds one STKCAT4 row to a JPA entity, each field tied to a column by @Column and reached
 * through a plain accessor pair.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKCAT4.
 */
@Entity
@Table(name = "STKCAT4")
public class Stkcat4 {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * String is immutable, so handing out cat4Id from the getter cannot let a caller alter the
     * stored value.
     */
    @Column(name = "CAT4_ID")
    private String cat4Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat4Id() {
        return cat4Id;
    }

    public void setCat4Id(String cat4Id) {
        this.cat4Id = cat4Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

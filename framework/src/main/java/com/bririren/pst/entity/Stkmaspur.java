/*
 * Maps STKMASPUR rows to a JPA entity of recKey, stkmaspurId and name, each reached through a
 * getter and setter that does nothing beyond reading or writing its field.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMASPUR.
 */
@Entity
@Table(name = "STKMASPUR")
public class Stkmaspur {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * stkmaspurId accepts any String, including null or empty, because the setter performs no
     * check.
     */
    @Column(name = "STKMASPUR_ID")
    private String stkmaspurId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkmaspurId() {
        return stkmaspurId;
    }

    public void setStkmaspurId(String stkmaspurId) {
        this.stkmaspurId = stkmaspurId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps STKMASSALE rows to a JPA entity of recKey, stkmassaleId and name, each reached through a
 * getter and setter that does nothing beyond reading or writing its field.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMASSALE.
 */
@Entity
@Table(name = "STKMASSALE")
public class Stkmassale {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * stkmassaleId accepts any String, including null or empty, because the setter performs no
     * check.
     */
    @Column(name = "STKMASSALE_ID")
    private String stkmassaleId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkmassaleId() {
        return stkmassaleId;
    }

    public void setStkmassaleId(String stkmassaleId) {
        this.stkmassaleId = stkmassaleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

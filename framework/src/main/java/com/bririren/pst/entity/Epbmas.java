/*
 * Holds REC_KEY, EPB_ID and NAME of one EPBMAS row in @Column-mapped fields, each read and written
 * through a plain getter and setter.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EPBMAS.
 */
@Entity
@Table(name = "EPBMAS")
public class Epbmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Stored as given, null or empty included, with no check that it is unique among rows.
     */
    @Column(name = "EPB_ID")
    private String epbId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getEpbId() {
        return epbId;
    }

    public void setEpbId(String epbId) {
        this.epbId = epbId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

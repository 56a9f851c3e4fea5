/*
 * Keeps REC_KEY, STATE_ID and NAME of one EP_STATE row in three @Column-mapped fields behind plain
 * getter and setter pairs; nothing here validates input or derives one field from another.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_STATE.
 */
@Entity
@Table(name = "EP_STATE")
public class EpState {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STATE_ID")
    private String stateId;

    @Column(name = "NAME")
    private String name;

    /**
     * Yields null when REC_KEY was null or never set.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds REC_KEY, ZONE_ID and NAME of one EP_ZONE row in three @Column-mapped private fields with
 * plain getter and setter pairs.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_ZONE.
 */
@Entity
@Table(name = "EP_ZONE")
public class EpZone {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ZONE_ID")
    private String zoneId;

    /**
     * Any text, including null or empty, is accepted; the setter does no trimming or length check
     * against the column.
     */
    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

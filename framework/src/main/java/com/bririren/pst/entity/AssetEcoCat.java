/*
 * Maps each ASSET_ECO_CAT row to an object holding a numeric REC_KEY, an ECO_ID code and a NAME. A
 * plain getter and setter pair reads or replaces each value.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSET_ECO_CAT.
 */
@Entity
@Table(name = "ASSET_ECO_CAT")
public class AssetEcoCat {

    /**
     * BigDecimal.equals takes scale into account, so 9 and 9.00 differ; use compareTo when
     * matching keys.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ECO_ID")
    private String ecoId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getEcoId() {
        return ecoId;
    }

    /**
     * Stores any string, null included, and does not check the code's format or uniqueness.
     */
    public void setEcoId(String ecoId) {
        this.ecoId = ecoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

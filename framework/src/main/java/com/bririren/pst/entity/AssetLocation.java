/*
 * Maps each ASSET_LOCATION row to an object with a numeric REC_KEY, an ASSET_LOC_ID code and a
 * NAME. Every field is read or replaced through an unchecked getter and setter.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSET_LOCATION.
 */
@Entity
@Table(name = "ASSET_LOCATION")
public class AssetLocation {

    /**
     * When matching keys, compare with compareTo rather than equals, since equals treats 2 and 2.0
     * as different.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ASSET_LOC_ID")
    private String assetLocId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAssetLocId() {
        return assetLocId;
    }

    /**
     * Accepts null or any text, so an unknown location code is kept as given.
     */
    public void setAssetLocId(String assetLocId) {
        this.assetLocId = assetLocId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

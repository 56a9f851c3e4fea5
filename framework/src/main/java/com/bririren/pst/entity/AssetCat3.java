/*
 * Maps each ASSET_CAT3 row to an object holding a numeric REC_KEY, a CAT3_ID code and a NAME.
 * Getters and setters read and replace these values without checking or converting anything.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSET_CAT3.
 */
@Entity
@Table(name = "ASSET_CAT3")
public class AssetCat3 {

    /**
     * Compare keys with compareTo, because BigDecimal.equals also checks scale, so 4 and 4.0 are
     * not equal.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CAT3_ID")
    private String cat3Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat3Id() {
        return cat3Id;
    }

    public void setCat3Id(String cat3Id) {
        this.cat3Id = cat3Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

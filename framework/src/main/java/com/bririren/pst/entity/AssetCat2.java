/*
 * Holds one ASSET_CAT2 record, an id and a name, as bean properties mapped by JPA column
 * annotations.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSET_CAT2.
 */
@Entity
@Table(name = "ASSET_CAT2")
public class AssetCat2 {

    /**
     * Read as "recKey" when a uniqueness check leaves this record out.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CAT2_ID")
    private String cat2Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat2Id() {
        return cat2Id;
    }

    public void setCat2Id(String cat2Id) {
        this.cat2Id = cat2Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

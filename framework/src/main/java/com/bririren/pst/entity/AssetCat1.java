/*
 * Holds one ASSET_CAT1 record, an id and a name, as bean properties mapped by JPA column
 * annotations.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ASSET_CAT1.
 */
@Entity
@Table(name = "ASSET_CAT1")
public class AssetCat1 {

    /**
     * Read as "recKey" when a uniqueness check leaves this record out.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CAT1_ID")
    private String cat1Id;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCat1Id() {
        return cat1Id;
    }

    public void setCat1Id(String cat1Id) {
        this.cat1Id = cat1Id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

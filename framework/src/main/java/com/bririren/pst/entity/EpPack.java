/*
 * Maps one row of EP_PACK to a bean of three columns, recKey, packId and packName, each with a
 * plain getter and setter. Equality is the inherited identity check, because equals is not
 * overridden.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_PACK.
 */
@Entity
@Table(name = "EP_PACK")
public class EpPack {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PACK_ID")
    private String packId;

    @Column(name = "PACK_NAME")
    private String packName;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}

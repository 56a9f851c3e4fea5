/*
 * Maps a row of WOTYPE to a bean whose fields are bound by their @Column names, with accessors
 * that only read and write them. The import dialog's naming rule resolves table WOTYPE to Wotype.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WOTYPE.
 */
@Entity
@Table(name = "WOTYPE")
public class Wotype {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "WOTYPE_ID")
    private String wotypeId;

    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * A boxed Character, so a null column value stays null instead of needing a default char.
     */
    @Column(name = "WO_TYPE")
    private Character woType;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getWotypeId() {
        return wotypeId;
    }

    public void setWotypeId(String wotypeId) {
        this.wotypeId = wotypeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Character getWoType() {
        return woType;
    }

    public void setWoType(Character woType) {
        this.woType = woType;
    }
}

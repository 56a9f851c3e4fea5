/*
 * Maps a row of WHPACKAGE to a bean whose fields are bound by their @Column names, and whose
 * getters and setters only read and write those fields. The import dialog's naming rule resolves
 * table WHPACKAGE to this class (whpackage becomes Whpackage).
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WHPACKAGE.
 */
@Entity
@Table(name = "WHPACKAGE")
public class Whpackage {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "WHPACKAGE_ID")
    private String whpackageId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getWhpackageId() {
        return whpackageId;
    }

    public void setWhpackageId(String whpackageId) {
        this.whpackageId = whpackageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps SUPPLIER3PL rows to a JPA entity of recKey, supp3plId and name, with getters and setters
 * that pass the values straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SUPPLIER3PL.
 */
@Entity
@Table(name = "SUPPLIER3PL")
public class Supplier3pl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * supp3plId is bound to SUPP3PL_ID, not SUPP_ID, so it is not the same column as Supplier's
     * suppId.
     */
    @Column(name = "SUPP3PL_ID")
    private String supp3plId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSupp3plId() {
        return supp3plId;
    }

    public void setSupp3plId(String supp3plId) {
        this.supp3plId = supp3plId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

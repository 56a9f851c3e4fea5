/*
 * Maps SUPPLIERGROUP rows to a JPA entity of recKey, suppliergroupId and name, with getters and
 * setters that pass the values straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SUPPLIERGROUP.
 */
@Entity
@Table(name = "SUPPLIERGROUP")
public class Suppliergroup {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Supplier and StkmasSupp also map a SUPPLIERGROUP_ID column. No mapping links them to this
     * entity, so nothing here ensures that a matching row exists.
     */
    @Column(name = "SUPPLIERGROUP_ID")
    private String suppliergroupId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSuppliergroupId() {
        return suppliergroupId;
    }

    public void setSuppliergroupId(String suppliergroupId) {
        this.suppliergroupId = suppliergroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps each CUSTOMER3PL row onto one object with three @Column fields; the accessors only store
 * and return values, so nulls and empty strings pass through unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMER3PL.
 */
@Entity
@Table(name = "CUSTOMER3PL")
public class Customer3pl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Kept as a String; no format or length is enforced in this class.
     */
    @Column(name = "CUST3PL_ID")
    private String cust3plId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCust3plId() {
        return cust3plId;
    }

    public void setCust3plId(String cust3plId) {
        this.cust3plId = cust3plId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

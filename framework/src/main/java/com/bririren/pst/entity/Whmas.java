/*
 * Maps the WHMAS table through JPA, holding a row's REC_KEY, WH_ID and NAME. The WH_ID column name
 * also appears in Whbinmas and Whbintrnmas, and the accessors pass values through unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WHMAS.
 */
@Entity
@Table(name = "WHMAS")
public class Whmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "WH_ID")
    private String whId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

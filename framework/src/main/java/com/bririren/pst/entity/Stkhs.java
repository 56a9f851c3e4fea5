/*
 * Binds one STKHS row to a JPA entity of a BigDecimal key and two strings, exposed through plain
 * accessors that do not validate.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKHS.
 */
@Entity
@Table(name = "STKHS")
public class Stkhs {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "HS_ID")
    private String hsId;

    /**
     * Stkmas keeps its own HS_NAME column, so a change to this name is not carried over there by
     * this class.
     */
    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getHsId() {
        return hsId;
    }

    public void setHsId(String hsId) {
        this.hsId = hsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

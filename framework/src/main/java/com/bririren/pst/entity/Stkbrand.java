/*
 * Binds one STKBRAND row to a JPA entity with a numeric key and two string columns, exposed
 * through getters and setters that store whatever they are given, null included.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKBRAND.
 */
@Entity
@Table(name = "STKBRAND")
public class Stkbrand {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * BRAND_ID is plain text; compare ids with equals, not ==, which tests String identity.
     */
    @Column(name = "BRAND_ID")
    private String brandId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps one row of EP_COUNTRY to a bean of three columns, recKey, countryId and name, each with a
 * plain getter and setter. Equality is the inherited identity check, because equals is not
 * overridden.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_COUNTRY.
 */
@Entity
@Table(name = "EP_COUNTRY")
public class EpCountry {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "COUNTRY_ID")
    private String countryId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

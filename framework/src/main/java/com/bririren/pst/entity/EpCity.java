/*
 * Maps one row of EP_CITY to a bean of three columns, recKey, cityId and name, each with a plain
 * getter and setter. Equality is the inherited identity check, because equals is not overridden.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_CITY.
 */
@Entity
@Table(name = "EP_CITY")
public class EpCity {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CITY_ID")
    private String cityId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

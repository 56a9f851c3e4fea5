/*
 * Maps one row of EP_LOC to a bean of four columns: recKey, locId, name and orgId. Each column has
 * a plain getter and setter that stores the value as given, with no check. Equality is the
 * inherited identity check, so two instances read from the same row are equal only if they are the
 * same object.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_LOC.
 */
@Entity
@Table(name = "EP_LOC")
public class EpLoc {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

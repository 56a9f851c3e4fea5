/*
 * Maps each CUSTOMERGROUP row onto one object; the JPA provider fills the four @Column fields and
 * the accessors pass values in and out unchanged, without checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMERGROUP.
 */
@Entity
@Table(name = "CUSTOMERGROUP")
public class Customergroup {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Same String type as customergroupId in CustomergroupTerm and CustomergroupUser; no mapping
     * ties them together, so joins are made by matching values.
     */
    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;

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

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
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

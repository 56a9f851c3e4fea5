/*
 * Maps each CUSTOMER row onto one object; the JPA provider fills the four @Column fields, and the
 * getters and setters pass values through unchanged with no validation, so an unset field stays
 * null and is written as null.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMER.
 */
@Entity
@Table(name = "CUSTOMER")
public class Customer {

    /**
     * Numeric key kept as BigDecimal to hold the column's full value.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CUST_ID")
    private String custId;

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

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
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

/*
 * Maps one row of EP_ROLE to a bean of three columns, recKey, roleId and name, each with a plain
 * getter and setter. Equality is the inherited identity check, because equals is not overridden.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_ROLE.
 */
@Entity
@Table(name = "EP_ROLE")
public class EpRole {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ROLE_ID")
    private String roleId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

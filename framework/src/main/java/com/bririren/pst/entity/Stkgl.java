/*
 * Binds one STKGL row to a JPA entity of four column-mapped fields, a numeric key plus three
 * strings, each with a getter and setter that pass the value through unchanged and accept null.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKGL.
 */
@Entity
@Table(name = "STKGL")
public class Stkgl {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STKGL_ID")
    private String stkglId;

    @Column(name = "NAME")
    private String name;

    /**
     * ORG_ID is a plain string column; nothing here filters or checks rows by it.
     */
    @Column(name = "ORG_ID")
    private String orgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkglId() {
        return stkglId;
    }

    public void setStkglId(String stkglId) {
        this.stkglId = stkglId;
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

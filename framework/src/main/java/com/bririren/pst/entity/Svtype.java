/*
 * Maps the SVTYPE table through JPA. Each instance carries one row's REC_KEY, SVTYPE_ID, NAME and
 * ORG_ID columns, and every getter and setter reads or writes its field directly with no checks,
 * so nulls and strings of any length pass straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SVTYPE.
 */
@Entity
@Table(name = "SVTYPE")
public class Svtype {

    /**
     * Held as a BigDecimal, whose equals also compares scale, so 5 and 5.0 are not equal; compare
     * keys with compareTo.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SVTYPE_ID")
    private String svtypeId;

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

    public String getSvtypeId() {
        return svtypeId;
    }

    public void setSvtypeId(String svtypeId) {
        this.svtypeId = svtypeId;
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

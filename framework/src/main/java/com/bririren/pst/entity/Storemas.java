/*
 * Maps STOREMAS rows to a JPA entity of recKey, storeId, name and orgId, with getters and setters
 * that pass the values straight through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STOREMAS.
 */
@Entity
@Table(name = "STOREMAS")
public class Storemas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * STORE_ID also appears in StoremasUser. The two entities are not linked by any mapping, so
     * matching them needs a query on that column.
     */
    @Column(name = "STORE_ID")
    private String storeId;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

/*
 * Maps each row of PROSTOREMAS_STORE to an object holding a numeric key, an organisation id, a
 * procure id and a STORE_ID. Each has a plain get/set pair, and field access applies because the
 * annotations sit on the fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROSTOREMAS_STORE.
 */
@Entity
@Table(name = "PROSTOREMAS_STORE")
public class ProstoremasStore {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * PROCURE_ID and ORG_ID match the column names used in PROSTOREMAS, but no relationship is
     * mapped. Rows of the two tables are linked only by matching these string values in queries.
     */
    @Column(name = "PROCURE_ID")
    private String procureId;

    @Column(name = "STORE_ID")
    private String storeId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProcureId() {
        return procureId;
    }

    public void setProcureId(String procureId) {
        this.procureId = procureId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}

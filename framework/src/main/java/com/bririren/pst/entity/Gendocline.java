/*
 * Maps one GENDOCLINE row: recKey, a masRecKey of the same BigDecimal type, and five strings:
 * refAppCode, refOrgId, refLocId, storeId1 and storeId2. The class declares no relationship
 * mapping, so masRecKey is a bare value and nothing here loads or checks a matching row elsewhere.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of GENDOCLINE: one generated document of a GENDOCMAS run; recKey is the document's own key.
 */
@Entity
@Table(name = "GENDOCLINE")
public class Gendocline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Stored as a bare number; setting it does not check that any row with that key exists, and a
     * null is accepted.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "REF_APP_CODE")
    private String refAppCode;

    @Column(name = "REF_ORG_ID")
    private String refOrgId;

    @Column(name = "REF_LOC_ID")
    private String refLocId;

    /**
     * storeId1 and storeId2 are separate columns; this class keeps no ordering or uniqueness rule
     * between them.
     */
    @Column(name = "STORE_ID1")
    private String storeId1;

    @Column(name = "STORE_ID2")
    private String storeId2;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getRefAppCode() {
        return refAppCode;
    }

    public void setRefAppCode(String refAppCode) {
        this.refAppCode = refAppCode;
    }

    public String getRefOrgId() {
        return refOrgId;
    }

    public void setRefOrgId(String refOrgId) {
        this.refOrgId = refOrgId;
    }

    public String getRefLocId() {
        return refLocId;
    }

    public void setRefLocId(String refLocId) {
        this.refLocId = refLocId;
    }

    public String getStoreId1() {
        return storeId1;
    }

    public void setStoreId1(String storeId1) {
        this.storeId1 = storeId1;
    }

    public String getStoreId2() {
        return storeId2;
    }

    public void setStoreId2(String storeId2) {
        this.storeId2 = storeId2;
    }
}

/*
 * Binds NSTKMAS_WH to eight fields: two BigDecimal keys and six String identifiers (ORG_ID,
 * DEF_STORE_ID, DEF_WH_ID, DEF_ZONE_ID, DEF_BIN_ID and DLYZONE_ID). Getters and setters store and
 * return each value unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_WH.
 */
@Entity
@Table(name = "NSTKMAS_WH")
public class NstkmasWh {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * The four DEF_ columns (STORE, WH, ZONE and BIN) are set one by one. No setter checks them
     * against each other, so any combination, nulls included, can be stored.
     */
    @Column(name = "DEF_STORE_ID")
    private String defStoreId;

    @Column(name = "DEF_WH_ID")
    private String defWhId;

    @Column(name = "DEF_ZONE_ID")
    private String defZoneId;

    @Column(name = "DEF_BIN_ID")
    private String defBinId;

    /**
     * DLYZONE_ID is also carried on OUTR3PLLINE rows under the same column name, and nothing in
     * either class copies one into the other.
     */
    @Column(name = "DLYZONE_ID")
    private String dlyzoneId;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDefStoreId() {
        return defStoreId;
    }

    public void setDefStoreId(String defStoreId) {
        this.defStoreId = defStoreId;
    }

    public String getDefWhId() {
        return defWhId;
    }

    public void setDefWhId(String defWhId) {
        this.defWhId = defWhId;
    }

    public String getDefZoneId() {
        return defZoneId;
    }

    public void setDefZoneId(String defZoneId) {
        this.defZoneId = defZoneId;
    }

    public String getDefBinId() {
        return defBinId;
    }

    public void setDefBinId(String defBinId) {
        this.defBinId = defBinId;
    }

    public String getDlyzoneId() {
        return dlyzoneId;
    }

    public void setDlyzoneId(String dlyzoneId) {
        this.dlyzoneId = dlyzoneId;
    }
}

/*
 * Keeps REC_KEY, the EP_VERSION text and the EP_VER_NUM number of one EP_VERSION row in
 * @Column-mapped fields behind plain accessors.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_VERSION.
 */
@Entity
@Table(name = "EP_VERSION")
public class EpVersion {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "EP_VERSION")
    private String epVersion;

    /**
     * Held separately from epVersion, and setting one never updates the other. As a BigDecimal,
     * equals treats 2 and 2.0 as different, while compareTo returns 0.
     */
    @Column(name = "EP_VER_NUM")
    private BigDecimal epVerNum;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getEpVersion() {
        return epVersion;
    }

    public void setEpVersion(String epVersion) {
        this.epVersion = epVersion;
    }

    public BigDecimal getEpVerNum() {
        return epVerNum;
    }

    public void setEpVerNum(BigDecimal epVerNum) {
        this.epVerNum = epVerNum;
    }
}

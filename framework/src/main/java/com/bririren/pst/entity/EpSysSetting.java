/*
 * Keeps the five EP_SYS_SETTING columns in @Column-mapped private fields, each with a plain getter
 * and setter that store and return the value unchanged. The String fields take any text, including
 * null or empty, since no setter checks it.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_SYS_SETTING.
 */
@Entity
@Table(name = "EP_SYS_SETTING")
public class EpSysSetting {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SET_ID")
    private String setId;

    @Column(name = "SET_NAME")
    private String setName;

    @Column(name = "SET_STRING")
    private String setString;

    /**
     * A plain String with no relationship annotation, so any tie to another row exists by value
     * only and needs a separate lookup.
     */
    @Column(name = "REF_SET_ID")
    private String refSetId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public String getSetString() {
        return setString;
    }

    public void setSetString(String setString) {
        this.setString = setString;
    }

    public String getRefSetId() {
        return refSetId;
    }

    public void setRefSetId(String refSetId) {
        this.refSetId = refSetId;
    }
}

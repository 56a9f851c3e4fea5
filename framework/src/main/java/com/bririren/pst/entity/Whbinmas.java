/*
 * Maps the WHBINMAS table through JPA, holding a row's REC_KEY, WHBIN_ID, NAME and WH_ID; the
 * accessors read and write the fields directly with no checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WHBINMAS.
 */
@Entity
@Table(name = "WHBINMAS")
public class Whbinmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "WHBIN_ID")
    private String whbinId;

    @Column(name = "NAME")
    private String name;

    /**
     * Held as a plain string, like the WH_ID column of Whmas, rather than as a Whmas object, so
     * loading this row does not load a Whmas.
     */
    @Column(name = "WH_ID")
    private String whId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getWhbinId() {
        return whbinId;
    }

    public void setWhbinId(String whbinId) {
        this.whbinId = whbinId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }
}

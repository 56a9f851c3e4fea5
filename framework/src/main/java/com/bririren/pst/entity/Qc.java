/*
 * Maps each row of QC to an object with a numeric REC_KEY, a QC_ID string and a name. Each is held
 * in a field the provider accesses directly and is exposed through a plain get/set pair.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of QC.
 */
@Entity
@Table(name = "QC")
public class Qc {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * QCMAS has a QC_ID column of the same name and type, but no relationship is mapped, so
     * matching is done on the string value.
     */
    @Column(name = "QC_ID")
    private String qcId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getQcId() {
        return qcId;
    }

    public void setQcId(String qcId) {
        this.qcId = qcId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Maps a POS_VIP_CLASS row to a JPA entity of three columns: a BigDecimal record key plus the
 * CLASS_ID and NAME strings. Each column is read and replaced through an accessor that keeps no
 * other state.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_VIP_CLASS.
 */
@Entity
@Table(name = "POS_VIP_CLASS")
public class PosVipClass {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CLASS_ID")
    private String classId;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

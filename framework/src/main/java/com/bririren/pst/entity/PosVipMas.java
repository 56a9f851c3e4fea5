/*
 * Maps a POS_VIP_MAS row to a JPA entity of four columns with pass-through accessors. The VIP_ID
 * here and the VIP_ID columns of Ppnewmas and Ppnewline are separate strings, and no mapped
 * relationship links them.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_VIP_MAS.
 */
@Entity
@Table(name = "POS_VIP_MAS")
public class PosVipMas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Saved exactly as set; no trimming or case change happens here.
     */
    @Column(name = "VIP_ID")
    private String vipId;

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

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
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

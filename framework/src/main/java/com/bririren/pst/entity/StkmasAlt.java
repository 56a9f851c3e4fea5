/*
 * Maps rows of the STKMAS_ALT table onto plain Java objects through JPA column annotations,
 * pairing an STK_ID and ORG_ID with a second identifier held in STK_ID_ALT. The class holds no
 * logic: each getter returns its field and each setter stores its argument unchanged, so null and
 * empty strings pass through as given.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_ALT.
 */
@Entity
@Table(name = "STKMAS_ALT")
public class StkmasAlt {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "STK_ID_ALT")
    private String stkIdAlt;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkIdAlt() {
        return stkIdAlt;
    }

    public void setStkIdAlt(String stkIdAlt) {
        this.stkIdAlt = stkIdAlt;
    }
}

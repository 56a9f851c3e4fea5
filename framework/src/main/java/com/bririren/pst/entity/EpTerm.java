/*
 * Holds the four EP_TERM columns, REC_KEY, TERM_ID, NAME and ORG_ID, in @Column-mapped private
 * fields reached through plain accessors that neither check nor change the values they pass
 * through.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_TERM.
 */
@Entity
@Table(name = "EP_TERM")
public class EpTerm {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "TERM_ID")
    private String termId;

    @Column(name = "NAME")
    private String name;

    /**
     * ORG_ID is kept as text with no association mapping, so this class neither loads nor checks
     * any row it may name.
     */
    @Column(name = "ORG_ID")
    private String orgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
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

/*
 * Holds one FPERIOD row: orgId, fyear and fperiod as BigInteger, and startDate and endDate, each
 * bound to its column by a name-only @Column on the field. Nothing in the class checks that
 * startDate precedes endDate or that fyear and fperiod fall in any range, so any such rule has to
 * be kept by callers.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A financial period of an organisation: its year, period and dates.
 */
@Entity
@Table(name = "FPERIOD")
public class Fperiod {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * BigInteger holds whole numbers of any size and compares by value with equals, unlike the
     * BigDecimal recKey, where scale matters.
     */
    @Column(name = "FYEAR")
    private BigInteger fyear;

    @Column(name = "FPERIOD")
    private BigInteger fperiod;

    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public BigInteger getFyear() {
        return fyear;
    }

    public void setFyear(BigInteger fyear) {
        this.fyear = fyear;
    }

    public BigInteger getFperiod() {
        return fperiod;
    }

    public void setFperiod(BigInteger fperiod) {
        this.fperiod = fperiod;
    }

    /**
     * Returns the stored Date object itself, so changing it in place alters this entity without
     * any setter call; the same holds for getEndDate.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}

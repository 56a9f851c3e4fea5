/*
 * Maps a POS_SUB_PAY_METHOD row to a JPA entity of seven columns exposed through pass-through
 * accessors. It holds both SUB_PM_ID and PM_ID as plain strings, and nothing here ties PM_ID to a
 * PosPayMethod row or checks that one exists. The user-id columns are filled only by callers; no
 * method here sets them from a session or a clock.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_SUB_PAY_METHOD.
 */
@Entity
@Table(name = "POS_SUB_PAY_METHOD")
public class PosSubPayMethod {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SUB_PM_ID")
    private String subPmId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * Stored as given; there is no check here on an empty or unknown value.
     */
    @Column(name = "PM_ID")
    private String pmId;

    /**
     * Only user ids are mapped; this class has no create or update date columns.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getSubPmId() {
        return subPmId;
    }

    public void setSubPmId(String subPmId) {
        this.subPmId = subPmId;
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

    public String getPmId() {
        return pmId;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

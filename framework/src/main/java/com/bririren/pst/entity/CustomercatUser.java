/*
 * Maps each CUSTOMERCAT_USER row onto one object holding a customercatId and a userId as plain
 * strings. No JPA association is declared, so reading a row loads only these four columns, and
 * matching customercatId to Customercat rows is left to queries.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMERCAT_USER.
 */
@Entity
@Table(name = "CUSTOMERCAT_USER")
public class CustomercatUser {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CUSTOMERCAT_ID")
    private String customercatId;

    /**
     * Stored exactly as given; nothing here confirms that the user exists.
     */
    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "ORG_ID")
    private String orgId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCustomercatId() {
        return customercatId;
    }

    public void setCustomercatId(String customercatId) {
        this.customercatId = customercatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

/*
 * Maps each CUSTOMERCAT row onto one object: the JPA provider copies columns into the @Column
 * fields on read and back out on write, and the accessors add no logic.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CUSTOMERCAT.
 */
@Entity
@Table(name = "CUSTOMERCAT")
public class Customercat {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CUSTOMERCAT_ID")
    private String customercatId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * Neither user-id field is filled in automatically; whoever creates or changes an instance
     * must set createUserId and lastupdateUserId, or they are written as null.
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

    public String getCustomercatId() {
        return customercatId;
    }

    public void setCustomercatId(String customercatId) {
        this.customercatId = customercatId;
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

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    /**
     * Only replaces the stored value; nothing else in the object changes, and this mapping has no
     * timestamp column to update alongside it.
     */
    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

/*
 * Maps each row of PROSTOREMAS to an object holding a numeric key, an organisation id, a procure
 * id, a name, and the ids of the creating and last-updating users. Each value has a plain get/set
 * pair that neither checks nor changes it. The provider uses field access because the annotations
 * are on the fields.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROSTOREMAS.
 */
@Entity
@Table(name = "PROSTOREMAS")
public class Prostoremas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "PROCURE_ID")
    private String procureId;

    @Column(name = "NAME")
    private String name;

    /**
     * CREATE_USER_ID and LASTUPDATE_USER_ID are ordinary fields here. Nothing in this class fills
     * them, so whichever code saves the row has to set them.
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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProcureId() {
        return procureId;
    }

    public void setProcureId(String procureId) {
        this.procureId = procureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

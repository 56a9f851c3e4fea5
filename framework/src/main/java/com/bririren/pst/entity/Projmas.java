/*
 * Maps a PROJMAS row to a JPA entity of ten columns, each reached through a getter and a setter
 * that neither validate nor derive values. PROJ_ID also appears in ProjmasDtl, and REF_PROJ_ID is
 * a plain string too. No JPA relationship joins any of them, so loading a project loads no detail
 * rows.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of PROJMAS.
 */
@Entity
@Table(name = "PROJMAS")
public class Projmas {

    /**
     * Exact BigDecimal; use compareTo to compare, because equals also weighs scale.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Plain string that the provider does not check against any PROJ_ID.
     */
    @Column(name = "REF_PROJ_ID")
    private String refProjId;

    /**
     * Nullable Character; unboxing a null status to char throws NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    /**
     * Only user ids are mapped; this entity has no create or update date columns.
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

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRefProjId() {
        return refProjId;
    }

    public void setRefProjId(String refProjId) {
        this.refProjId = refProjId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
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

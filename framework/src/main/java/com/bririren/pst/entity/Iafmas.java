/*
 * Maps one IAFMAS row: a BigDecimal recKey, docId and docDate, a Character statusFlg, orgId,
 * locId, shopId and userId strings, the create and lastupdate user ids and dates, remark and
 * description text, a Character filetype, and srcAppCode. Each field carries only a named @Column,
 * so JPA defaults apply for length and nullability, and every method is a bare getter or setter.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of IAFMAS.
 */
@Entity
@Table(name = "IAFMAS")
public class Iafmas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "DOC_ID")
    private String docId;

    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * Character rather than char, so a null column loads as null; comparing the result with a char
     * literal unboxes it and throws NullPointerException in that case.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "USER_ID")
    private String userId;

    /**
     * Nothing in this class stamps the create and lastupdate fields, because it declares no
     * lifecycle callback; they change only through their setters or when the provider loads the
     * row.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    /**
     * The Date getters hand back the held instance, so a caller who mutates it also changes the
     * entity's value.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    @Column(name = "LASTUPDATE")
    private Date lastupdate;

    @Column(name = "REMARK")
    private String remark;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "SHOP_ID")
    private String shopId;

    /**
     * Holds a single char; the setter accepts any Character, including null, so the set of allowed
     * codes is not enforced here.
     */
    @Column(name = "FILETYPE")
    private Character filetype;

    /**
     * Free text with no format check; the class does not resolve it to any other row.
     */
    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Character getFiletype() {
        return filetype;
    }

    public void setFiletype(Character filetype) {
        this.filetype = filetype;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }
}

/*
 * Maps one row of EP_RECURE to a mutable bean. It holds orgId and locId, the source columns
 * srcCode, srcDocId, srcDocDate and srcRecKey, a single-character type and statusFlg, and the
 * create and last-update user ids. Every field is a reference type, so a null column reads back as
 * null. Equality is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_RECURE.
 */
@Entity
@Table(name = "EP_RECURE")
public class EpRecure {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_DOC_ID")
    private String srcDocId;

    /**
     * java.util.Date stored by reference, so mutating the passed or returned object changes this
     * row's value.
     */
    @Column(name = "SRC_DOC_DATE")
    private Date srcDocDate;

    /**
     * A BigInteger, while recKey is a BigDecimal; compare across the two only after converting,
     * since BigDecimal.equals returns false for a BigInteger.
     */
    @Column(name = "SRC_REC_KEY")
    private BigInteger srcRecKey;

    /**
     * Boxed Character, so a null column stays null; unboxing it to char without a null check
     * throws a NullPointerException.
     */
    @Column(name = "TYPE")
    private Character type;

    /**
     * Single character held as Character; the setter accepts any value, with no check against a
     * fixed set.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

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

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public Date getSrcDocDate() {
        return srcDocDate;
    }

    public void setSrcDocDate(Date srcDocDate) {
        this.srcDocDate = srcDocDate;
    }

    public BigInteger getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigInteger srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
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

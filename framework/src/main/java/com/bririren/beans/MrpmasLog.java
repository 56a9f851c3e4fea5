/*
 * Holds one MRPMAS_LOG row as a JPA entity: fourteen private fields, each bound to its column by
 * @Column and each exposed through a getter and setter that only return or assign it. Seven of the
 * fields are single-character Character columns. The three SRC_ columns match those of Glledger
 * and EpbdocInlog in name and type, and MAS_REC_KEY is also mapped by MrpAlt with the same
 * BigDecimal type.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of MRPMAS_LOG.
 */
@Entity
@Table(name = "MRPMAS_LOG")
public class MrpmasLog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * MAS_REC_KEY is BigDecimal like REC_KEY; compare key values with compareTo, since equals also
     * compares scale.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * STK_TYPE, CAT, TYPE, SORT_FLG, ASSIGN_FLG, LEAF_FLG and LAST_FLG are boxed Character columns
     * with no allowed values defined here; each setter takes any character or null.
     */
    @Column(name = "STK_TYPE")
    private Character stkType;

    @Column(name = "CAT")
    private Character cat;

    @Column(name = "TYPE")
    private Character type;

    /**
     * Compare these flags with equals or after a null check, since == on Character compares
     * references and unboxing a null throws NullPointerException.
     */
    @Column(name = "SORT_FLG")
    private Character sortFlg;

    @Column(name = "ASSIGN_FLG")
    private Character assignFlg;

    @Column(name = "LEAF_FLG")
    private Character leafFlg;

    @Column(name = "LAST_FLG")
    private Character lastFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public Character getStkType() {
        return stkType;
    }

    public void setStkType(Character stkType) {
        this.stkType = stkType;
    }

    public Character getCat() {
        return cat;
    }

    public void setCat(Character cat) {
        this.cat = cat;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public Character getSortFlg() {
        return sortFlg;
    }

    public void setSortFlg(Character sortFlg) {
        this.sortFlg = sortFlg;
    }

    public Character getAssignFlg() {
        return assignFlg;
    }

    public void setAssignFlg(Character assignFlg) {
        this.assignFlg = assignFlg;
    }

    public Character getLeafFlg() {
        return leafFlg;
    }

    public void setLeafFlg(Character leafFlg) {
        this.leafFlg = leafFlg;
    }

    public Character getLastFlg() {
        return lastFlg;
    }

    /**
     * Like every setter here, it assigns only its own field, so setting LAST_FLG on one instance
     * changes no other field and no other row.
     */
    public void setLastFlg(Character lastFlg) {
        this.lastFlg = lastFlg;
    }
}

/*
 * Holds one EPBDOC_INLOG row as a JPA entity, with ten private fields each bound to a column
 * through @Column and each read and written by a getter and setter that do nothing else. The
 * setters accept null and any value, so rules on what the columns may hold are left to callers and
 * the database.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A document that came in from another site (EPBDOCINLOG).
 */
@Entity
@Table(name = "EPBDOC_INLOG")
public class EpbdocInlog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ACC_ID")
    private String accId;

    /**
     * ACC_TYPE and STATUS_FLG are boxed Character values: a NULL column becomes null, and unboxing
     * that null into a char throws NullPointerException.
     */
    @Column(name = "ACC_TYPE")
    private Character accType;

    /**
     * FROM_EPB_ID and TO_EPB_ID are independent strings; the class does not require them to differ
     * or to be present.
     */
    @Column(name = "FROM_EPB_ID")
    private String fromEpbId;

    @Column(name = "TO_EPB_ID")
    private String toEpbId;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    /**
     * SRC_CODE, SRC_REC_KEY and SRC_LOC_ID carry the same column names and Java types as the
     * matching fields of Glledger and MrpmasLog, so values can be passed between those entities
     * through their getters and setters without conversion.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public Character getAccType() {
        return accType;
    }

    public void setAccType(Character accType) {
        this.accType = accType;
    }

    public String getFromEpbId() {
        return fromEpbId;
    }

    public void setFromEpbId(String fromEpbId) {
        this.fromEpbId = fromEpbId;
    }

    public String getToEpbId() {
        return toEpbId;
    }

    public void setToEpbId(String toEpbId) {
        this.toEpbId = toEpbId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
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

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}

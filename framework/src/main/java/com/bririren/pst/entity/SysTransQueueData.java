/*
 * Maps one SYS_TRANS_QUEUE_DATA row through JPA and links it to a master row by holding a
 * SysTransQueueMas object in masRecKey rather than a plain key number. Every accessor reads or
 * writes its field directly, with no checks and no copies.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SYS_TRANS_QUEUE_DATA.
 */
@Entity
@Table(name = "SYS_TRANS_QUEUE_DATA")
public class SysTransQueueData {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Typed as the master entity, not as a number, so callers set and read a whole
     * SysTransQueueMas instance here; that instance's own recKey is a separate value.
     */
    @Column(name = "MAS_REC_KEY")
    private SysTransQueueMas masRecKey;

    /**
     * The Date is stored and returned by reference, so changing the returned object also changes
     * this entity.
     */
    @Column(name = "CREATE_TIME")
    private Date createTime;

    /**
     * A boxed Character that may be null; unboxing a null into char throws NullPointerException.
     */
    @Column(name = "MAIN_FLG")
    private Character mainFlg;

    @Column(name = "REC_KEY_OLD")
    private BigInteger recKeyOld;

    @Column(name = "REC_KEY_NEW")
    private BigInteger recKeyNew;

    @Column(name = "REC_TABLE")
    private String recTable;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public SysTransQueueMas getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(SysTransQueueMas masRecKey) {
        this.masRecKey = masRecKey;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Character getMainFlg() {
        return mainFlg;
    }

    public void setMainFlg(Character mainFlg) {
        this.mainFlg = mainFlg;
    }

    public BigInteger getRecKeyOld() {
        return recKeyOld;
    }

    public void setRecKeyOld(BigInteger recKeyOld) {
        this.recKeyOld = recKeyOld;
    }

    public BigInteger getRecKeyNew() {
        return recKeyNew;
    }

    public void setRecKeyNew(BigInteger recKeyNew) {
        this.recKeyNew = recKeyNew;
    }

    public String getRecTable() {
        return recTable;
    }

    public void setRecTable(String recTable) {
        this.recTable = recTable;
    }
}

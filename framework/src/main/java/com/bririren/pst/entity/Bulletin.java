/*
 * Maps each BULLETIN row to an object whose five columns are reached only through plain getters
 * and setters that store and return values without checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of BULLETIN.
 */
@Entity
@Table(name = "BULLETIN")
public class Bulletin {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "SUBJECT")
    private String subject;

    /**
     * SUBJECT and MSG are plain String columns; the annotations set no length, so the class itself
     * puts no bound on either text.
     */
    @Column(name = "MSG")
    private String msg;

    /**
     * A Character wrapper, so a NULL column reads back as null rather than as a default char.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}

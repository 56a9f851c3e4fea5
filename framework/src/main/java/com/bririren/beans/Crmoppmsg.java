/*
 * Maps one CRMOPPMSG row to a JPA entity of seven fields, with plain getters and setters that
 * store and return references unchanged.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CRMOPPMSG.
 */
@Entity
@Table(name = "CRMOPPMSG")
public class Crmoppmsg {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * OPP_REC_KEY is a BigDecimal key held apart from recKey; nothing here checks that it matches
     * a row elsewhere.
     */
    @Column(name = "OPP_REC_KEY")
    private BigDecimal oppRecKey;

    /**
     * msgDate is a mutable java.util.Date; the getter and setter share the same object with the
     * caller, so changing it in place changes this row.
     */
    @Column(name = "MSG_DATE")
    private Date msgDate;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "ACTIVITY_ID")
    private String activityId;

    /**
     * The MSG text is stored as given, with no length limit or trimming applied.
     */
    @Column(name = "MSG")
    private String msg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getOppRecKey() {
        return oppRecKey;
    }

    public void setOppRecKey(BigDecimal oppRecKey) {
        this.oppRecKey = oppRecKey;
    }

    public Date getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(Date msgDate) {
        this.msgDate = msgDate;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

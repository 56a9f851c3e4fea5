/*
 * Holds one ACCCUSTSUPP row as a JPA entity. The persistence provider fills the seven mapped
 * fields from the columns named in each @Column, and callers read or replace them through the
 * paired getters and setters, which do no checking or conversion.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ACCCUSTSUPP.
 */
@Entity
@Table(name = "ACCCUSTSUPP")
public class Acccustsupp {

    /**
     * The key is a BigDecimal, so compare keys with compareTo: equals also weighs scale, so 5 and
     * 5.0 count as different under equals.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "CONT_ACC")
    private String contAcc;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "REF_ID")
    private String refId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Stores the reference as given; no check is made, so null or a negative value is accepted as
     * is.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

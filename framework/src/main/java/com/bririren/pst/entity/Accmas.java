/*
 * Holds one ACCMAS record as bean properties mapped by JPA column annotations. Validators in this
 * program reach such properties by name through their getters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ACCMAS.
 */
@Entity
@Table(name = "ACCMAS")
public class Accmas {

    /**
     * Kept as BigDecimal; this is the value UniqueDatabaseValidator reads as "recKey" and puts
     * into its REC_KEY <> ? condition.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "ORG_ID")
    private String orgId;

    /**
     * Boxed Character, so a missing column value can stay null instead of becoming a default char.
     */
    @Column(name = "SUB_BANK_FLG")
    private Character subBankFlg;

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

    public Character getSubBankFlg() {
        return subBankFlg;
    }

    public void setSubBankFlg(Character subBankFlg) {
        this.subBankFlg = subBankFlg;
    }
}

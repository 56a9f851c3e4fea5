/*
 * Binds the NSTKMAS_ORG table to eleven fields: REC_KEY and MAS_REC_KEY as BigDecimal, seven
 * String identifier columns from ORG_ID to INVMOVE_ID, and two single-character columns, DIS_TYPE
 * and POSTACC_FLG. Each field has a getter and setter that copy the reference in or out with no
 * checks.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of NSTKMAS_ORG.
 */
@Entity
@Table(name = "NSTKMAS_ORG")
public class NstkmasOrg {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "IQC_ID")
    private String iqcId;

    /**
     * INPUT_TAX_ID and OUTPUT_TAX_ID are independent columns, and nothing here keeps them equal or
     * different.
     */
    @Column(name = "INPUT_TAX_ID")
    private String inputTaxId;

    @Column(name = "OUTPUT_TAX_ID")
    private String outputTaxId;

    @Column(name = "STKGL_ID")
    private String stkglId;

    @Column(name = "PPTYPE_ID")
    private String pptypeId;

    @Column(name = "INVMOVE_ID")
    private String invmoveId;

    /**
     * DIS_TYPE and POSTACC_FLG are boxed Characters, so each holds one char value or null.
     */
    @Column(name = "DIS_TYPE")
    private Character disType;

    @Column(name = "POSTACC_FLG")
    private Character postaccFlg;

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

    public String getIqcId() {
        return iqcId;
    }

    public void setIqcId(String iqcId) {
        this.iqcId = iqcId;
    }

    public String getInputTaxId() {
        return inputTaxId;
    }

    public void setInputTaxId(String inputTaxId) {
        this.inputTaxId = inputTaxId;
    }

    public String getOutputTaxId() {
        return outputTaxId;
    }

    public void setOutputTaxId(String outputTaxId) {
        this.outputTaxId = outputTaxId;
    }

    public String getStkglId() {
        return stkglId;
    }

    public void setStkglId(String stkglId) {
        this.stkglId = stkglId;
    }

    public String getPptypeId() {
        return pptypeId;
    }

    public void setPptypeId(String pptypeId) {
        this.pptypeId = pptypeId;
    }

    public String getInvmoveId() {
        return invmoveId;
    }

    public void setInvmoveId(String invmoveId) {
        this.invmoveId = invmoveId;
    }

    /**
     * Returns null for a row where DIS_TYPE was never set, so compare it with equals or check for
     * null before unboxing it to char.
     */
    public Character getDisType() {
        return disType;
    }

    public void setDisType(Character disType) {
        this.disType = disType;
    }

    public Character getPostaccFlg() {
        return postaccFlg;
    }

    /**
     * Accepts null, which clears the flag value held on this object.
     */
    public void setPostaccFlg(Character postaccFlg) {
        this.postaccFlg = postaccFlg;
    }
}

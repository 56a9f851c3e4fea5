/*
 * Maps rows of STKMAS_ORG through JPA annotations. For one STK_ID and ORG_ID a row holds a LOC_ID,
 * two cost amounts, several _ID columns including input and output tax ids, a price set, a second
 * RETAIL_ price set, and nine Character columns. Every accessor reads or writes one field
 * unchanged. The class therefore enforces no relation among the columns and no range on any value.
 * All fields use reference types, so a NULL column comes back as null rather than a default such
 * as zero.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_ORG.
 */
@Entity
@Table(name = "STKMAS_ORG")
public class StkmasOrg {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

    /**
     * STD_COST and LAST_GR_COST are two separate stored amounts. Nothing here updates one from the
     * other or from any price column.
     */
    @Column(name = "STD_COST")
    private BigDecimal stdCost;

    @Column(name = "LAST_GR_COST")
    private BigDecimal lastGrCost;

    @Column(name = "IQC_ID")
    private String iqcId;

    @Column(name = "OUTPUT_TAX_ID")
    private String outputTaxId;

    @Column(name = "INPUT_TAX_ID")
    private String inputTaxId;

    @Column(name = "STKGL_ID")
    private String stkglId;

    @Column(name = "INVMOVE_ID")
    private String invmoveId;

    @Column(name = "PPTYPE_ID")
    private String pptypeId;

    /**
     * LIST_PRICE, DISC_CHR, DISC_NUM and NET_PRICE are set one by one, and no code derives
     * NET_PRICE. After changing LIST_PRICE, a caller that wants the two to agree must also set
     * NET_PRICE itself.
     */
    @Column(name = "LIST_PRICE")
    private BigDecimal listPrice;

    @Column(name = "DISC_CHR")
    private String discChr;

    @Column(name = "DISC_NUM")
    private BigDecimal discNum;

    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    /**
     * The RETAIL_ columns form a second price set with the same shape as the one above. Changing
     * either set leaves the other untouched.
     */
    @Column(name = "RETAIL_LIST_PRICE")
    private BigDecimal retailListPrice;

    @Column(name = "RETAIL_DISC_CHR")
    private String retailDiscChr;

    @Column(name = "RETAIL_DISC_NUM")
    private BigDecimal retailDiscNum;

    @Column(name = "RETAIL_NET_PRICE")
    private BigDecimal retailNetPrice;

    /**
     * REF_FLG1 to REF_FLG4 and the five Character columns after them read back as null when the
     * column is NULL. A test such as getVipDiscFlg() == 'Y' unboxes the value and throws
     * NullPointerException when it is null, so check for null or use equals.
     */
    @Column(name = "REF_FLG1")
    private Character refFlg1;

    @Column(name = "REF_FLG2")
    private Character refFlg2;

    @Column(name = "REF_FLG3")
    private Character refFlg3;

    @Column(name = "REF_FLG4")
    private Character refFlg4;

    /**
     * DIS_TYPE is held the same way as the flags, as a single Character. The class gives it no set
     * of allowed values.
     */
    @Column(name = "DIS_TYPE")
    private Character disType;

    @Column(name = "POSTACC_FLG")
    private Character postaccFlg;

    @Column(name = "HEAD_DISC_FLG")
    private Character headDiscFlg;

    @Column(name = "VIP_DISC_FLG")
    private Character vipDiscFlg;

    @Column(name = "BO_CONT_FLG")
    private Character boContFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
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

    /**
     * Returns the amount with its stored scale. new BigDecimal("1.0").equals(new
     * BigDecimal("1.00")) is false while compareTo returns 0, so compare costs with compareTo.
     */
    public BigDecimal getStdCost() {
        return stdCost;
    }

    public void setStdCost(BigDecimal stdCost) {
        this.stdCost = stdCost;
    }

    public BigDecimal getLastGrCost() {
        return lastGrCost;
    }

    public void setLastGrCost(BigDecimal lastGrCost) {
        this.lastGrCost = lastGrCost;
    }

    public String getIqcId() {
        return iqcId;
    }

    public void setIqcId(String iqcId) {
        this.iqcId = iqcId;
    }

    public String getOutputTaxId() {
        return outputTaxId;
    }

    public void setOutputTaxId(String outputTaxId) {
        this.outputTaxId = outputTaxId;
    }

    public String getInputTaxId() {
        return inputTaxId;
    }

    public void setInputTaxId(String inputTaxId) {
        this.inputTaxId = inputTaxId;
    }

    public String getStkglId() {
        return stkglId;
    }

    public void setStkglId(String stkglId) {
        this.stkglId = stkglId;
    }

    public String getInvmoveId() {
        return invmoveId;
    }

    public void setInvmoveId(String invmoveId) {
        this.invmoveId = invmoveId;
    }

    public String getPptypeId() {
        return pptypeId;
    }

    public void setPptypeId(String pptypeId) {
        this.pptypeId = pptypeId;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    /**
     * Stores the value with no check against LIST_PRICE or the discount, so a net price above the
     * list price is accepted.
     */
    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getRetailListPrice() {
        return retailListPrice;
    }

    public void setRetailListPrice(BigDecimal retailListPrice) {
        this.retailListPrice = retailListPrice;
    }

    public String getRetailDiscChr() {
        return retailDiscChr;
    }

    public void setRetailDiscChr(String retailDiscChr) {
        this.retailDiscChr = retailDiscChr;
    }

    public BigDecimal getRetailDiscNum() {
        return retailDiscNum;
    }

    public void setRetailDiscNum(BigDecimal retailDiscNum) {
        this.retailDiscNum = retailDiscNum;
    }

    public BigDecimal getRetailNetPrice() {
        return retailNetPrice;
    }

    public void setRetailNetPrice(BigDecimal retailNetPrice) {
        this.retailNetPrice = retailNetPrice;
    }

    public Character getRefFlg1() {
        return refFlg1;
    }

    public void setRefFlg1(Character refFlg1) {
        this.refFlg1 = refFlg1;
    }

    public Character getRefFlg2() {
        return refFlg2;
    }

    public void setRefFlg2(Character refFlg2) {
        this.refFlg2 = refFlg2;
    }

    public Character getRefFlg3() {
        return refFlg3;
    }

    public void setRefFlg3(Character refFlg3) {
        this.refFlg3 = refFlg3;
    }

    public Character getRefFlg4() {
        return refFlg4;
    }

    public void setRefFlg4(Character refFlg4) {
        this.refFlg4 = refFlg4;
    }

    public Character getDisType() {
        return disType;
    }

    public void setDisType(Character disType) {
        this.disType = disType;
    }

    public Character getPostaccFlg() {
        return postaccFlg;
    }

    public void setPostaccFlg(Character postaccFlg) {
        this.postaccFlg = postaccFlg;
    }

    public Character getHeadDiscFlg() {
        return headDiscFlg;
    }

    public void setHeadDiscFlg(Character headDiscFlg) {
        this.headDiscFlg = headDiscFlg;
    }

    public Character getVipDiscFlg() {
        return vipDiscFlg;
    }

    public void setVipDiscFlg(Character vipDiscFlg) {
        this.vipDiscFlg = vipDiscFlg;
    }

    public Character getBoContFlg() {
        return boContFlg;
    }

    /**
     * Like every setter here, stores null as given, and JPA maps that null to a NULL column.
     */
    public void setBoContFlg(Character boContFlg) {
        this.boContFlg = boContFlg;
    }
}

/*
 * Maps the BANKREVLINE table's columns onto private fields through JPA @Column annotations, with a
 * plain getter and setter per field that a persistence provider or caller uses to read and fill a
 * row. No method computes or checks anything: each setter stores only its own argument, null
 * included, and each getter hands back the stored reference. Numeric columns are BigDecimal and
 * text columns are String, and no column is tied to another entity through a JPA association.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of BANKREVLINE.
 */
@Entity
@Table(name = "BANKREVLINE")
public class Bankrevline {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * MAS_REC_KEY is a plain numeric column, not a JPA association, so loading this row never
     * loads another row through it.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "REF_ID")
    private String refId;

    /**
     * CURR_AMT and GL_AMT are independent fields; setting one leaves the other unchanged, and
     * nothing here derives either value.
     */
    @Column(name = "CURR_AMT")
    private BigDecimal currAmt;

    @Column(name = "GL_AMT")
    private BigDecimal glAmt;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "DEPT_ID")
    private String deptId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "PROJ_ID")
    private String projId;

    @Column(name = "CONT_ACC")
    private String contAcc;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * Held as BigDecimal, so sorting lines by this value is numeric: 2 sorts before 10, where text
     * order would put "10" first.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;

    @Column(name = "CURR_ID")
    private String currId;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    /**
     * Compare keys with compareTo rather than equals, since BigDecimal.equals also compares scale:
     * 5 and 5.0 are unequal by equals, but compareTo returns 0 for them.
     */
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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public BigDecimal getCurrAmt() {
        return currAmt;
    }

    public void setCurrAmt(BigDecimal currAmt) {
        this.currAmt = currAmt;
    }

    public BigDecimal getGlAmt() {
        return glAmt;
    }

    public void setGlAmt(BigDecimal glAmt) {
        this.glAmt = glAmt;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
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
}

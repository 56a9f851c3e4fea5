/*
 * Maps one row of the ARCOLLECT table onto a plain bean through JPA column annotations on its
 * fields, with one getter and setter pair per field and no other logic. Keys are held as
 * BigDecimal and dates as java.util.Date.
 */
package com.solrolin.app.arcollect.bean;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the AR collection report (ARCOLLECT).
 */
@Entity
@Table(name = "ARCOLLECT")
public class Arcollect {

    /**
     * BigDecimal keeps the column's full numeric value instead of narrowing it to a long.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "CUST_ID")
    private String custId;

    @Column(name = "DOC_DATE")
    private Date docDate;

    @Column(name = "ASAT_DATE")
    private Date asatDate;

    @Column(name = "SRC_CODE")
    private String srcCode;

    /**
     * srcCode, srcRecKey and srcLocId together carry the same three property names that the
     * BANKBOOK screen passes to ViewSourceAction for its own rows.
     */
    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "SRC_LOC_ID")
    private String srcLocId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Dates are handed out and stored by reference, so changing a returned Date changes the value
     * this bean holds.
     */
    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Date getAsatDate() {
        return asatDate;
    }

    public void setAsatDate(Date asatDate) {
        this.asatDate = asatDate;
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
}

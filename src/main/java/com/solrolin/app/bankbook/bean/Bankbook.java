/*
 * Maps one row of the BANKBOOK table onto a bean through JPA column annotations, with a plain
 * getter and setter for each field. It is the row type of the BANKBOOK screen's block.
 */
package com.solrolin.app.bankbook.bean;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of the bank book report (BANKBOOK).
 */
@Entity
@Table(name = "BANKBOOK")
public class Bankbook {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * accId and docDate are the property names that the BANKBOOK screen preloads as criteria, so
     * renaming them breaks those criteria.
     */
    @Column(name = "ACC_ID")
    private String accId;

    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * srcCode, srcRecKey and srcLocId are read by name by the screen's ViewSourceAction.
     */
    @Column(name = "SRC_CODE")
    private String srcCode;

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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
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

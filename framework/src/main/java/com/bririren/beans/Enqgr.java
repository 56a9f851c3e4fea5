/*
 * Maps a row of the ENQGR table onto a mutable JPA entity. Each private field is bound by its
 * @Column name to one column. Each public getter and setter pair only reads or replaces that
 * field, with no checks, conversion or derived values. The value a setter stores is exactly what
 * later reads of the same instance return.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of ENQGR.
 */
@Entity
@Table(name = "ENQGR")
public class Enqgr {

    /**
     * Numeric columns are held as BigDecimal, so numeric equality should use compareTo: 5 and 5.0
     * compare as 0, but equals returns false because their scales differ.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "PO_LINE_REC_KEY")
    private BigDecimal poLineRecKey;

    @Column(name = "LOC_ID")
    private String locId;

    @Column(name = "DOC_ID")
    private String docId;

    /**
     * Held as java.util.Date, which is mutable. The getter hands back, and the setter keeps, the
     * very reference given, so changing that object later changes this row's value too.
     */
    @Column(name = "DOC_DATE")
    private Date docDate;

    /**
     * Single-character columns use the Character wrapper so a SQL NULL can stay null. Comparing
     * the getter's result with a char literal unboxes it and throws NullPointerException when the
     * value is null.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "LINE_TYPE")
    private Character lineType;

    @Column(name = "STK_ID")
    private String stkId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "STKATTR1")
    private String stkattr1;

    @Column(name = "STKATTR2")
    private String stkattr2;

    @Column(name = "STKATTR3")
    private String stkattr3;

    @Column(name = "STKATTR4")
    private String stkattr4;

    @Column(name = "STKATTR5")
    private String stkattr5;

    @Column(name = "UNIT_WEIGHT_UOM")
    private String unitWeightUom;

    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getPoLineRecKey() {
        return poLineRecKey;
    }

    public void setPoLineRecKey(BigDecimal poLineRecKey) {
        this.poLineRecKey = poLineRecKey;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Date getDocDate() {
        return docDate;
    }

    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getUnitWeightUom() {
        return unitWeightUom;
    }

    public void setUnitWeightUom(String unitWeightUom) {
        this.unitWeightUom = unitWeightUom;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

}

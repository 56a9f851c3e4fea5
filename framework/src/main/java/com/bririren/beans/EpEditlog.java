/*
 * Holds one EP_EDITLOG row as a JPA entity whose seven private fields are each bound to a column
 * by @Column and each reached through a plain getter and setter that perform no checks.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_EDITLOG.
 */
@Entity
@Table(name = "EP_EDITLOG")
public class EpEditlog {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "APP_CODE")
    private String appCode;

    /**
     * TABLE_NAME and COLUMN_NAME are kept as ordinary strings; nothing in the class checks them
     * against any real table or column.
     */
    @Column(name = "TABLE_NAME")
    private String tableName;

    @Column(name = "SRC_REC_KEY")
    private BigDecimal srcRecKey;

    @Column(name = "COLUMN_NAME")
    private String columnName;

    /**
     * VALUE is mapped as a String, and the setter stores whatever it is given, null included, with
     * no conversion.
     */
    @Column(name = "VALUE")
    private String value;

    /**
     * SITE_NUM is BigDecimal here, whereas InvMoveDtl and MrpAlt map their SITE_NUM to Integer, so
     * values moved between these entities need an explicit conversion such as intValueExact, which
     * throws ArithmeticException if the number has a fractional part or exceeds the int range.
     */
    @Column(name = "SITE_NUM")
    private BigDecimal siteNum;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public BigDecimal getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(BigDecimal siteNum) {
        this.siteNum = siteNum;
    }
}

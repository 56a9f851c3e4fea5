/*
 * Maps one row of STORESUM_VIEW to a JPA entity with a row key, store and item codes, a quantity
 * and a retail list price. Each field is read and written through a getter and setter that do no
 * checking.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STORESUM_VIEW.
 */
@Entity
@Table(name = "STORESUM_VIEW")
public class StoresumView {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "STORE_ID")
    private String storeId;

    @Column(name = "STK_ID")
    private String stkId;

    /**
     * stkQty and retailListPrice are separate BigDecimal columns; nothing here multiplies them,
     * and each stays null until it is set.
     */
    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    @Column(name = "RETAIL_LIST_PRICE")
    private BigDecimal retailListPrice;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }

    public BigDecimal getRetailListPrice() {
        return retailListPrice;
    }

    public void setRetailListPrice(BigDecimal retailListPrice) {
        this.retailListPrice = retailListPrice;
    }
}

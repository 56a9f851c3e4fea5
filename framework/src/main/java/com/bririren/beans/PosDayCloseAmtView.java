/*
 * Maps one row of POS_DAY_CLOSE_AMT_VIEW onto a bean of two BigDecimal keys and four String ids.
 * Each has a getter that returns the field and a setter that replaces it.
 */
package com.bririren.beans;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of POS_DAY_CLOSE_AMT_VIEW.
 */
@Entity
@Table(name = "POS_DAY_CLOSE_AMT_VIEW")
public class PosDayCloseAmtView {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * masRecKey has the same BigDecimal type as recKey, and BigDecimal.equals also weighs scale,
     * so 3 and 3.0 differ by equals while compareTo returns 0.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;

    @Column(name = "SHOP_ID")
    private String shopId;

    /**
     * shopId, empId, orgId and locId are stored exactly as given, with no trimming or case change.
     */
    @Column(name = "EMP_ID")
    private String empId;

    @Column(name = "ORG_ID")
    private String orgId;

    @Column(name = "LOC_ID")
    private String locId;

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

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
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
}

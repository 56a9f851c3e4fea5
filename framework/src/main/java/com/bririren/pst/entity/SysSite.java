/*
 * Maps the SYS_SITE table through JPA, holding a row's REC_KEY and SITE_NUM as BigDecimal values;
 * the getters and setters pass values through unchanged, nulls included.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of SYS_SITE.
 */
@Entity
@Table(name = "SYS_SITE")
public class SysSite {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "SITE_NUM")
    private BigDecimal siteNum;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(BigDecimal siteNum) {
        this.siteNum = siteNum;
    }
}

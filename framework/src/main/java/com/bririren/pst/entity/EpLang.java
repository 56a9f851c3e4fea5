/*
 * Maps one row of EP_LANG to a bean of three columns, recKey, charset and name, each with a plain
 * getter and setter. Equality is the inherited identity check, because equals is not overridden.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_LANG.
 */
@Entity
@Table(name = "EP_LANG")
public class EpLang {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "CHARSET")
    private String charset;

    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

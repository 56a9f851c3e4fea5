/*
 * Maps each CRMOPP_CONTACT row to an object holding a numeric OPP_REC_KEY, a name, several String
 * ids, PHONE, EMAIL and a Character STATUS_FLG, each read and written through a plain getter and
 * setter. The setters store values as given, so the formats of PHONE and EMAIL are not checked
 * here.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of CRMOPP_CONTACT.
 */
@Entity
@Table(name = "CRMOPP_CONTACT")
public class CrmoppContact {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Plain numeric column, not a JPA association, so loading a contact loads no other row through
     * it.
     */
    @Column(name = "OPP_REC_KEY")
    private BigDecimal oppRecKey;

    @Column(name = "NAME")
    private String name;

    @Column(name = "TITLE_ID")
    private String titleId;

    /**
     * CITY_ID, STATE_ID and COUNTRY_ID are independent; nothing here checks that they agree with
     * one another.
     */
    @Column(name = "CITY_ID")
    private String cityId;

    @Column(name = "STATE_ID")
    private String stateId;

    @Column(name = "COUNTRY_ID")
    private String countryId;

    @Column(name = "PHONE")
    private String phone;

    @Column(name = "EMAIL")
    private String email;

    /**
     * Character wrapper, so a NULL column reads back as null.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getOppRecKey() {
        return oppRecKey;
    }

    public void setOppRecKey(BigDecimal oppRecKey) {
        this.oppRecKey = oppRecKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Stores the String unchanged, with no trimming, lower-casing or format check, so spaces
     * around the value are kept.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}

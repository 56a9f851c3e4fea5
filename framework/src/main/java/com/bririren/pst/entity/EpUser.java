package com.bririren.pst.entity;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_USER.
 */
@Entity
@Table(name = "EP_USER")
public class EpUser {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "USER_ID")
    private String userId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "USER_PWD")
    private String userPwd;

    @Column(name = "CHAR_SET")
    private String charSet;

    @Column(name = "PWD_FORCE_CHANGE")
    private Character pwdForceChange;

    @Column(name = "PWD_INIT_DATE")
    private Date pwdInitDate;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getCharSet() {
        return charSet;
    }

    public void setCharSet(String charSet) {
        this.charSet = charSet;
    }

    public Character getPwdForceChange() {
        return pwdForceChange;
    }

    public void setPwdForceChange(Character pwdForceChange) {
        this.pwdForceChange = pwdForceChange;
    }

    public Date getPwdInitDate() {
        return pwdInitDate;
    }

    public void setPwdInitDate(Date pwdInitDate) {
        this.pwdInitDate = pwdInitDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}

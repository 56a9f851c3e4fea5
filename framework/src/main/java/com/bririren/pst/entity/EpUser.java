/*
 * Holds the EP_USER columns of one row: identity and name strings, the userPwd and emailPassword
 * strings, six single-character flags, two dates and various ids, each in an @Column-mapped
 * private field with a plain getter and setter. No method validates, converts or ties fields
 * together. Flags, dates and ids therefore hold exactly what was loaded or last set, and keeping
 * related fields consistent falls to the caller.
 */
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

    /**
     * Kept as raw column text; nothing here checks that it names a charset
     * java.nio.charset.Charset would accept.
     */
    @Column(name = "CHAR_SET")
    private String charSet;

    /**
     * Boxed Character, so a NULL column reads back as null rather than a default char. Comparing
     * the getter's result with == against a char literal unboxes it and throws
     * NullPointerException when the flag is null; Character.valueOf(c).equals(flag) avoids that.
     * The same holds for the other Character flags below.
     */
    @Column(name = "PWD_FORCE_CHANGE")
    private Character pwdForceChange;

    /**
     * java.util.Date is mutable, and the getter and setter pass the same object through. Changing
     * a Date after setPwdInitDate, or one returned by getPwdInitDate, therefore changes this
     * entity's value too.
     */
    @Column(name = "PWD_INIT_DATE")
    private Date pwdInitDate;

    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    @Column(name = "ADMIN_FLG")
    private Character adminFlg;

    @Column(name = "EPB_ID")
    private String epbId;

    @Column(name = "PACK_ID")
    private String packId;

    @Column(name = "EMP_ID")
    private String empId;

    /**
     * A bare String with no association mapping; this class does not check that it matches the
     * userId of another EpUser.
     */
    @Column(name = "AGENT_USER_ID")
    private String agentUserId;

    @Column(name = "EMAIL_PASSWORD")
    private String emailPassword;

    @Column(name = "PWD_LOCK_DATE")
    private Date pwdLockDate;

    @Column(name = "PWD_LOCK_FLG")
    private Character pwdLockFlg;

    @Column(name = "ROCKEY_FLG")
    private Character rockeyFlg;

    @Column(name = "LAYOUT_ADJUST_FLG")
    private Character layoutAdjustFlg;

    @Column(name = "DEF_PB")
    private String defPb;

    /**
     * Stored as given; nothing here parses it with java.util.TimeZone or java.time.ZoneId, so an
     * unknown zone name passes through unnoticed.
     */
    @Column(name = "TIMEZONE")
    private String timezone;

    /**
     * This class fills in neither audit id, since it declares no lifecycle callback; each holds
     * only what a caller or a load put there.
     */
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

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

    /**
     * Stores whatever String it is given, null included; this class applies no transformation of
     * its own to the value.
     */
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

    public Character getAdminFlg() {
        return adminFlg;
    }

    public void setAdminFlg(Character adminFlg) {
        this.adminFlg = adminFlg;
    }

    public String getEpbId() {
        return epbId;
    }

    public void setEpbId(String epbId) {
        this.epbId = epbId;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public void setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
    }

    public String getEmailPassword() {
        return emailPassword;
    }

    public void setEmailPassword(String emailPassword) {
        this.emailPassword = emailPassword;
    }

    public Date getPwdLockDate() {
        return pwdLockDate;
    }

    public void setPwdLockDate(Date pwdLockDate) {
        this.pwdLockDate = pwdLockDate;
    }

    public Character getPwdLockFlg() {
        return pwdLockFlg;
    }

    public void setPwdLockFlg(Character pwdLockFlg) {
        this.pwdLockFlg = pwdLockFlg;
    }

    public Character getRockeyFlg() {
        return rockeyFlg;
    }

    public void setRockeyFlg(Character rockeyFlg) {
        this.rockeyFlg = rockeyFlg;
    }

    public Character getLayoutAdjustFlg() {
        return layoutAdjustFlg;
    }

    public void setLayoutAdjustFlg(Character layoutAdjustFlg) {
        this.layoutAdjustFlg = layoutAdjustFlg;
    }

    public String getDefPb() {
        return defPb;
    }

    public void setDefPb(String defPb) {
        this.defPb = defPb;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}

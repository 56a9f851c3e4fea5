/*
 * Maps one row of EP_MSG to a mutable bean. It holds a charset and appCode, a className and msgId,
 * and the msg text with its msgTitle, each read and written through a plain getter and setter.
 * Equality is the inherited identity check.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of EP_MSG.
 */
@Entity
@Table(name = "EP_MSG")
public class EpMsg {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * Held as a plain String; the entity does not check it against EpLang or any character set.
     */
    @Column(name = "CHARSET")
    private String charset;

    @Column(name = "APP_CODE")
    private String appCode;

    /**
     * A plain String column; nothing here loads or checks a Java class by this name.
     */
    @Column(name = "CLASS_NAME")
    private String className;

    @Column(name = "MSG_ID")
    private String msgId;

    /**
     * Stored as given, with no length or null check before it is written back to the column.
     */
    @Column(name = "MSG")
    private String msg;

    @Column(name = "MSG_TITLE")
    private String msgTitle;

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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
}

/*
 * Maps one LETTERTYPE row: recKey, letterId, name, a Character letterType, createUserId and
 * lastupdateUserId. The class keeps no dates beside those two user ids, and nothing in it fills
 * them in; callers set them through the setters.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of LETTERTYPE.
 */
@Entity
@Table(name = "LETTERTYPE")
public class Lettertype {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "LETTER_ID")
    private String letterId;

    @Column(name = "NAME")
    private String name;

    /**
     * Character wrapper: a null column arrives as null, so unboxing it to char without a check
     * throws NullPointerException.
     */
    @Column(name = "LETTER_TYPE")
    private Character letterType;

    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    /**
     * Set independently of createUserId; the class does not keep the two in step.
     */
    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getLetterId() {
        return letterId;
    }

    public void setLetterId(String letterId) {
        this.letterId = letterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getLetterType() {
        return letterType;
    }

    public void setLetterType(Character letterType) {
        this.letterType = letterType;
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

/*
 * Maps the STKMAS_REF table to a JPA entity with one String field per REF column, ref1 through
 * ref32, next to recKey and stkId. The REF columns are separate named fields rather than an array
 * or list, so code that must visit all of them has to call the 32 getters one by one. A new column
 * needs its own field, @Column annotation, getter and setter. Every accessor only reads or writes
 * its field, so null, empty or overlong strings reach the provider unchanged.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of STKMAS_REF.
 */
@Entity
@Table(name = "STKMAS_REF")
public class StkmasRef {

    /**
     * recKey is a BigDecimal, which keeps whatever decimal value the column holds exactly instead
     * of rounding it the way a double would.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    /**
     * stkId is a plain String with no JPA relationship annotation. Any join on STK_ID therefore
     * has to be written into the query, and loading this entity fetches no related rows.
     */
    @Column(name = "STK_ID")
    private String stkId;

    /**
     * The number in each field name matches the number in its column name, so ref17 reads REF17.
     * If one annotation is edited out of step, its field is silently bound to a different column.
     */
    @Column(name = "REF1")
    private String ref1;

    @Column(name = "REF2")
    private String ref2;

    @Column(name = "REF3")
    private String ref3;

    @Column(name = "REF4")
    private String ref4;

    @Column(name = "REF5")
    private String ref5;

    @Column(name = "REF6")
    private String ref6;

    @Column(name = "REF7")
    private String ref7;

    @Column(name = "REF8")
    private String ref8;

    @Column(name = "REF9")
    private String ref9;

    @Column(name = "REF10")
    private String ref10;

    @Column(name = "REF11")
    private String ref11;

    @Column(name = "REF12")
    private String ref12;

    @Column(name = "REF13")
    private String ref13;

    @Column(name = "REF14")
    private String ref14;

    @Column(name = "REF15")
    private String ref15;

    @Column(name = "REF16")
    private String ref16;

    @Column(name = "REF17")
    private String ref17;

    @Column(name = "REF18")
    private String ref18;

    @Column(name = "REF19")
    private String ref19;

    @Column(name = "REF20")
    private String ref20;

    @Column(name = "REF21")
    private String ref21;

    @Column(name = "REF22")
    private String ref22;

    @Column(name = "REF23")
    private String ref23;

    @Column(name = "REF24")
    private String ref24;

    @Column(name = "REF25")
    private String ref25;

    @Column(name = "REF26")
    private String ref26;

    @Column(name = "REF27")
    private String ref27;

    @Column(name = "REF28")
    private String ref28;

    @Column(name = "REF29")
    private String ref29;

    @Column(name = "REF30")
    private String ref30;

    @Column(name = "REF31")
    private String ref31;

    @Column(name = "REF32")
    private String ref32;

    /**
     * getRecKey returns null on a new instance until setRecKey is called or the provider loads a
     * row, because the field has no initializer.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    /**
     * getRef1 returns the field as it was last set or loaded, which is null until a value is
     * assigned.
     */
    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        this.ref3 = ref3;
    }

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        this.ref4 = ref4;
    }

    public String getRef5() {
        return ref5;
    }

    public void setRef5(String ref5) {
        this.ref5 = ref5;
    }

    public String getRef6() {
        return ref6;
    }

    public void setRef6(String ref6) {
        this.ref6 = ref6;
    }

    public String getRef7() {
        return ref7;
    }

    public void setRef7(String ref7) {
        this.ref7 = ref7;
    }

    public String getRef8() {
        return ref8;
    }

    public void setRef8(String ref8) {
        this.ref8 = ref8;
    }

    public String getRef9() {
        return ref9;
    }

    public void setRef9(String ref9) {
        this.ref9 = ref9;
    }

    public String getRef10() {
        return ref10;
    }

    public void setRef10(String ref10) {
        this.ref10 = ref10;
    }

    public String getRef11() {
        return ref11;
    }

    public void setRef11(String ref11) {
        this.ref11 = ref11;
    }

    public String getRef12() {
        return ref12;
    }

    public void setRef12(String ref12) {
        this.ref12 = ref12;
    }

    public String getRef13() {
        return ref13;
    }

    public void setRef13(String ref13) {
        this.ref13 = ref13;
    }

    public String getRef14() {
        return ref14;
    }

    public void setRef14(String ref14) {
        this.ref14 = ref14;
    }

    public String getRef15() {
        return ref15;
    }

    public void setRef15(String ref15) {
        this.ref15 = ref15;
    }

    public String getRef16() {
        return ref16;
    }

    public void setRef16(String ref16) {
        this.ref16 = ref16;
    }

    public String getRef17() {
        return ref17;
    }

    public void setRef17(String ref17) {
        this.ref17 = ref17;
    }

    public String getRef18() {
        return ref18;
    }

    public void setRef18(String ref18) {
        this.ref18 = ref18;
    }

    public String getRef19() {
        return ref19;
    }

    public void setRef19(String ref19) {
        this.ref19 = ref19;
    }

    public String getRef20() {
        return ref20;
    }

    public void setRef20(String ref20) {
        this.ref20 = ref20;
    }

    public String getRef21() {
        return ref21;
    }

    public void setRef21(String ref21) {
        this.ref21 = ref21;
    }

    public String getRef22() {
        return ref22;
    }

    public void setRef22(String ref22) {
        this.ref22 = ref22;
    }

    public String getRef23() {
        return ref23;
    }

    public void setRef23(String ref23) {
        this.ref23 = ref23;
    }

    public String getRef24() {
        return ref24;
    }

    public void setRef24(String ref24) {
        this.ref24 = ref24;
    }

    public String getRef25() {
        return ref25;
    }

    public void setRef25(String ref25) {
        this.ref25 = ref25;
    }

    public String getRef26() {
        return ref26;
    }

    public void setRef26(String ref26) {
        this.ref26 = ref26;
    }

    public String getRef27() {
        return ref27;
    }

    public void setRef27(String ref27) {
        this.ref27 = ref27;
    }

    public String getRef28() {
        return ref28;
    }

    public void setRef28(String ref28) {
        this.ref28 = ref28;
    }

    public String getRef29() {
        return ref29;
    }

    public void setRef29(String ref29) {
        this.ref29 = ref29;
    }

    public String getRef30() {
        return ref30;
    }

    public void setRef30(String ref30) {
        this.ref30 = ref30;
    }

    public String getRef31() {
        return ref31;
    }

    public void setRef31(String ref31) {
        this.ref31 = ref31;
    }

    public String getRef32() {
        return ref32;
    }

    /**
     * setRef32, like the other setters, takes any String including null and does no trimming or
     * length check before the value is persisted.
     */
    public void setRef32(String ref32) {
        this.ref32 = ref32;
    }
}

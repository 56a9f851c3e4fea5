/*
 * Carries one PLU lookup result as plain properties that start null and hold whatever was last
 * set. As EpPlusaleutl fills it from one joined row, the id, name, line type, model and five
 * attribute ids come from the stock item, and the five attribute values come from the PLU itself.
 */
package com.solrolin.epbett.bean;

/**
 * A PLU looked up: its stock item (name, line type, model, attribute ids) and attribute values.
 */
public class PluBean {

    private String stkId;

    private String name;

    /**
     * Only the first character of the stored line type; null when the column was null or empty.
     */
    private Character lineType;

    private String model;

    /**
     * Attribute values 1 to 5 pair by number with stkattr1Id to stkattr5Id, which name the
     * attribute each value belongs to.
     */
    private String stkattr1;

    private String stkattr2;

    private String stkattr3;

    private String stkattr4;

    private String stkattr5;

    /**
     * Taken from the stock item, so every PLU of the same stock item carries the same five ids.
     */
    private String stkattr1Id;

    private String stkattr2Id;

    private String stkattr3Id;

    private String stkattr4Id;

    private String stkattr5Id;

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getStkattr1Id() {
        return stkattr1Id;
    }

    public void setStkattr1Id(String stkattr1Id) {
        this.stkattr1Id = stkattr1Id;
    }

    public String getStkattr2Id() {
        return stkattr2Id;
    }

    public void setStkattr2Id(String stkattr2Id) {
        this.stkattr2Id = stkattr2Id;
    }

    public String getStkattr3Id() {
        return stkattr3Id;
    }

    public void setStkattr3Id(String stkattr3Id) {
        this.stkattr3Id = stkattr3Id;
    }

    public String getStkattr4Id() {
        return stkattr4Id;
    }

    public void setStkattr4Id(String stkattr4Id) {
        this.stkattr4Id = stkattr4Id;
    }

    public String getStkattr5Id() {
        return stkattr5Id;
    }

    public void setStkattr5Id(String stkattr5Id) {
        this.stkattr5Id = stkattr5Id;
    }
}

package com.bririren.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * One search condition: a bean property with a key word ("=", "LIKE", "BETWEEN", "IN", "IS NULL",
 * ...) and its values, or a raw SQL clause whose values fill its "?" placeholders.
 */
public class CriteriaItem {

    /**
     * A condition no row meets.
     */
    public static final CriteriaItem NEVER_TRUE = new CriteriaItem("1 = 0");

    private final String fieldName;
    private final String rawClause;
    private String keyWord = "=";
    private final List<Object> values = new ArrayList<Object>();
    private boolean includingNull;

    public CriteriaItem(String fieldName, Class<?> valueType) {
        this.fieldName = fieldName;
        this.rawClause = null;
    }

    /**
     * A property name (a plain identifier, e.g. "custId"), or else a raw clause.
     */
    public CriteriaItem(String fieldNameOrRawClause) {
        boolean isFieldName = fieldNameOrRawClause.matches("[A-Za-z][A-Za-z0-9]*");
        this.fieldName = isFieldName ? fieldNameOrRawClause : null;
        this.rawClause = isFieldName ? null : fieldNameOrRawClause;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getRawClause() {
        return rawClause;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Object getValue() {
        return values.isEmpty() ? null : values.get(0);
    }

    public void setValue(Object value) {
        values.clear();
        values.add(value);
    }

    public void addValue(Object value) {
        values.add(value);
    }

    public List<Object> getValues() {
        return values;
    }

    public boolean isIncludingNull() {
        return includingNull;
    }

    public void setIncludingNull(boolean includingNull) {
        this.includingNull = includingNull;
    }
}

package com.bririren.framework;

/**
 * One sort key of a query: a bean property and its direction.
 */
public class OrderItem {

    private final String fieldName;
    private final boolean ascending;

    public OrderItem(String fieldName, boolean ascending) {
        this.fieldName = fieldName;
        this.ascending = ascending;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isAscending() {
        return ascending;
    }
}

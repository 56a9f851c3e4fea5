/*
 * Refuses a row when any listed column is null or holds only whitespace, and reports the first
 * such column in array order.
 */
package com.solrolin.epbtls.internal;

import java.util.List;
import java.util.Map;

/**
 * Refuses a row where one of the columns is empty.
 */
public class NotNullImportValidator implements ImportValidator {

    private final String[] columnNames;

    public NotNullImportValidator(String[] columnNames) {
        this.columnNames = columnNames;
    }

    /**
     * A value counts as empty after toString() and trim(), so "  " fails the same way as null; a
     * row passing every column returns null.
     */
    public String validate(Map<String, Object> row, List<Map<String, Object>> previousRows) {
        for (String columnName : columnNames) {
            if (row.get(columnName) == null || "".equals(row.get(columnName).toString().trim())) {
                return columnName + " is empty";
            }
        }
        return null;
    }
}

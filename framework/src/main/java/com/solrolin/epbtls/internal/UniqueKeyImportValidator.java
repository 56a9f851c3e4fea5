/*
 * Refuses a row whose key values repeat a row earlier in the same import or a row already stored
 * in the table. Earlier rows are checked in memory first, and only then is the table queried.
 */
package com.solrolin.epbtls.internal;

import com.bririren.persistence.LocalPersistence;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Refuses a row whose key columns hold the values of a stored row of the table, or of a row
 * before it.
 */
public class UniqueKeyImportValidator implements ImportValidator {

    private final String tableName;
    private final String[] keyColumnNames;

    public UniqueKeyImportValidator(String tableName, String[] keyColumnNames) {
        this.tableName = tableName;
        this.keyColumnNames = keyColumnNames;
    }

    /**
     * Both checks return the same message; for keys {ORG_ID, STK_ID} it reads "ORG_ID, STK_ID
     * already exists".
     */
    public String validate(Map<String, Object> row, List<Map<String, Object>> previousRows) {
        String message = String.join(", ", keyColumnNames) + " already exists";
        for (Map<String, Object> previous : previousRows) {
            boolean same = true;
            for (String column : keyColumnNames) {
                // Values are compared as text, so Integer 5 matches "5", and a null matches
                // another null because both become "null".
                same &= Objects.equals(String.valueOf(previous.get(column)), String.valueOf(row.get(column)));
            }
            if (same) {
                return message;
            }
        }
        List<String> conditions = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        for (String column : keyColumnNames) {
            Object value = row.get(column);
            // A null key needs IS NULL, since "= NULL" never matches in SQL. That null is not
            // bound, so the values list stays in step with the ? marks. For example, ORG_ID="A"
            // with a null STK_ID gives "ORG_ID = ? AND STK_ID IS NULL" with values ["A"].
            conditions.add(value == null ? column + " IS NULL" : column + " = ?");
            if (value != null) {
                values.add(value.toString());
            }
        }
        // Any row returned means the key is taken; an empty result accepts the row.
        return LocalPersistence.getResultRows("SELECT 1 FROM " + tableName + " WHERE " + String.join(" AND ", conditions), values.toArray()).isEmpty() ? null : message;
    }
}

/*
 * Supports the unique and foreign-key validators by asking whether a table has rows matching a
 * bean's field values. values reads the named bean properties in order. exists pairs those values
 * index by index with column names, builds an AND query and reports whether any row comes back.
 * labels turns the field names into the text used in their messages. So the values array must be
 * as long as the field-name array and in the same order.
 */
package com.bririren.persistence.validator;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Counts the rows of a table whose columns equal a row's field values (an empty value matches an
 * empty column).
 */
class DatabaseValidatorSupport {

    /**
     * Each property is read by name through bean getters. Any reflective failure is rethrown as an
     * IllegalArgumentException carrying the field name that did not resolve.
     */
    static Object[] values(Object bean, String[] fieldNames) {
        Object[] values = new Object[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            try {
                values[i] = PropertyUtils.getProperty(bean, fieldNames[i]);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(fieldNames[i], ex);
            }
        }
        return values;
    }

    /**
     * A null value becomes IS NULL, because "= ?" with a null never matches in SQL. Only non-null
     * values are bound, so the parameters stay in the same order as the ? marks. Example: fields
     * {orgId, catId}, values {"A", null} and excludedRecKey 5 give the column of orgId = ?, the
     * column of catId IS NULL and REC_KEY <> ?, with parameters ["A", 5].
     */
    static boolean exists(Class<?> tableClass, String[] columnFieldNames, Object[] values, Object excludedRecKey) {
        List<String> conditions = new ArrayList<String>();
        List<Object> parameters = new ArrayList<Object>();
        for (int i = 0; i < columnFieldNames.length; i++) {
            if (values[i] == null) {
                conditions.add(SQLUtility.toColumnName(columnFieldNames[i]) + " IS NULL");
            } else {
                conditions.add(SQLUtility.toColumnName(columnFieldNames[i]) + " = ?");
                parameters.add(values[i]);
            }
        }
        if (excludedRecKey != null) {
            conditions.add("REC_KEY <> ?");
            parameters.add(excludedRecKey);
        }
        return !LocalPersistence.getResultRows("SELECT 1 FROM " + LocalPersistence.getTableName(tableClass)
                + " WHERE " + String.join(" AND ", conditions), parameters.toArray()).isEmpty();
    }

    /**
     * Labels are joined with ", " so that a two-field key reads as one phrase before "already
     * exists" or "does not exist".
     */
    static String labels(String[] fieldNames) {
        List<String> labels = new ArrayList<String>();
        for (String fieldName : fieldNames) {
            labels.add(com.bririren.framework.Block.toLabel(fieldName));
        }
        return String.join(", ", labels);
    }
}

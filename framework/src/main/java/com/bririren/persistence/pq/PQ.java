/*
 * Turns one bean property into the display text stored for it in another table. transform reads
 * the property, queries nameColumn by keyColumn, and returns the first row's value as a string.
 * PQMarks builds the configured instances, and every field is final and set once.
 */
package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.persistence.LocalPersistence;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows beside a code field the name of the row it names: nameColumn of table where keyColumn is
 * the field's value (and ORG_ID the row's orgField, when given).
 */
public class PQ implements TransformSupport {

    private final String fieldName;
    private final String table;
    private final String keyColumn;
    private final String nameColumn;
    private final String orgFieldName;

    /**
     * A null orgFieldName selects the key-only query. Any other value names a bean property whose
     * value must also match ORG_ID.
     */
    public PQ(String fieldName, String table, String keyColumn, String nameColumn, String orgFieldName) {
        this.fieldName = fieldName;
        this.table = table;
        this.keyColumn = keyColumn;
        this.nameColumn = nameColumn;
        this.orgFieldName = orgFieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String transform(Object bean) {
        try {
            Object value = PropertyUtils.getProperty(bean, fieldName);
            // A null key returns before any query, so an empty field shows no name and costs no
            // database call.
            if (value == null) {
                return null;
            }
            Vector<Vector<Object>> rows = orgFieldName == null
                    ? LocalPersistence.getResultRows("SELECT " + nameColumn + " FROM " + table + " WHERE " + keyColumn + " = ?", new Object[]{value})
                    : LocalPersistence.getResultRows("SELECT " + nameColumn + " FROM " + table + " WHERE " + keyColumn + " = ? AND ORG_ID = ?",
                            new Object[]{value, PropertyUtils.getProperty(bean, orgFieldName)});
            // Only the first row's first column counts. No rows or a null name give null, and a
            // non-string name comes back through toString.
            return rows.isEmpty() || rows.get(0).get(0) == null ? null : rows.get(0).get(0).toString();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }
}

package com.bririren.persistence.sc;

import com.bririren.framework.TransformSupport;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows beside a code field its description from SYS_CONSTANT: the row of the column and value,
 * for the given table (or the row's own table), else the row for every table (TABLE_NAME null).
 */
public class SystemConstant implements TransformSupport {

    private final String fieldName;
    private final String tableName;

    public SystemConstant(String fieldName, String tableName) {
        this.fieldName = fieldName;
        this.tableName = tableName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String transform(Object bean) {
        try {
            Object value = PropertyUtils.getProperty(bean, fieldName);
            if (value == null) {
                return null;
            }
            String table = tableName != null ? tableName : LocalPersistence.getTableName(bean.getClass());
            return getDescription(table, SQLUtility.toColumnName(fieldName), value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    /**
     * The description of the value of the table's column, or null.
     */
    public static String getDescription(String table, String column, Object value) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT DESCRIPTION FROM SYS_CONSTANT WHERE COL_NAME = ? AND CONST_VALUE = ?"
                + " AND (TABLE_NAME = ? OR TABLE_NAME IS NULL) ORDER BY TABLE_NAME NULLS LAST",
                new Object[]{column, value.toString(), table});
        return rows.isEmpty() ? null : (String) rows.get(0).get(0);
    }

    /**
     * The values of the table's column (those for every table when the table has none), in order.
     */
    public static Vector<Object> getValues(String table, String column) {
        Vector<Object> values = new Vector<Object>();
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT CONST_VALUE, TABLE_NAME FROM SYS_CONSTANT WHERE COL_NAME = ?"
                + " AND (TABLE_NAME = ? OR TABLE_NAME IS NULL) ORDER BY TABLE_NAME NULLS LAST, CONST_VALUE", new Object[]{column, table});
        for (Vector<Object> row : rows) {
            String value = (String) row.get(0);
            if (java.util.Objects.equals(row.get(1), rows.get(0).get(1))) {
                values.add(value.length() == 1 ? (Object) value.charAt(0) : value);
            }
        }
        return values;
    }
}

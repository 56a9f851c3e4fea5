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
            Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT DESCRIPTION FROM SYS_CONSTANT WHERE COL_NAME = ? AND CONST_VALUE = ?"
                    + " AND (TABLE_NAME = ? OR TABLE_NAME IS NULL) ORDER BY TABLE_NAME NULLS LAST",
                    new Object[]{SQLUtility.toColumnName(fieldName), value.toString(), table});
            return rows.isEmpty() ? null : (String) rows.get(0).get(0);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
    }
}

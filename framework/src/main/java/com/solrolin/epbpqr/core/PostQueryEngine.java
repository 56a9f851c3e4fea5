package com.solrolin.epbpqr.core;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Looks up the result column of the entity's table (EpEmp: EP_EMP) where the key column holds a
 * value, and the additional where columns their values.
 */
public class PostQueryEngine {

    private final String tableName;
    private final String keyColumnName;
    private final String resultColumnName;
    private String[] additionalWhereClauseColumnNames = new String[0];
    private Object[] additionalWhereClauseColumnValues = new Object[0];

    public PostQueryEngine(String entityName, String keyPropertyName, String resultPropertyName) {
        tableName = SQLUtility.toColumnName(entityName);
        keyColumnName = SQLUtility.toColumnName(keyPropertyName);
        resultColumnName = SQLUtility.toColumnName(resultPropertyName);
    }

    public void setAdditionalWhereClauseColumnNames(String[] names) {
        additionalWhereClauseColumnNames = names;
    }

    public void setAdditionalWhereClauseColumnValues(Object[] values) {
        additionalWhereClauseColumnValues = values;
    }

    /**
     * The result for the key value; null when the value is empty or no row has it.
     */
    public String query(Object keyValue) {
        if (keyValue == null || keyValue.toString().isEmpty()) {
            return null;
        }
        StringBuilder sql = new StringBuilder("SELECT " + resultColumnName + " FROM " + tableName + " WHERE " + keyColumnName + " = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(keyValue.toString());
        for (int i = 0; i < additionalWhereClauseColumnNames.length; i++) {
            sql.append(" AND ").append(SQLUtility.toColumnName(additionalWhereClauseColumnNames[i])).append(" = ?");
            params.add(additionalWhereClauseColumnValues[i]);
        }
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql.toString(), params.toArray());
        return rows.isEmpty() || rows.get(0).get(0) == null ? null : rows.get(0).get(0).toString();
    }
}

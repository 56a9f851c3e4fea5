package com.solrolin.app.bipos;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Fills fields of a POS line from the master row its source field names: the columns the query
 * selects for that value, in the order of the target fields. An unknown value changes nothing.
 */
abstract class TmpPoslineAutomator implements Automator {

    private final String sourceFieldName;
    private final String sql;
    private final String[] targetFieldNames;

    TmpPoslineAutomator(String sourceFieldName, String sql, String... targetFieldNames) {
        this.sourceFieldName = sourceFieldName;
        this.sql = sql;
        this.targetFieldNames = targetFieldNames;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        try {
            Object value = PropertyUtils.getProperty(bean, sourceFieldName);
            if (value == null || value.toString().isEmpty()) {
                return;
            }
            Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql, new Object[]{value});
            if (rows.isEmpty()) {
                return;
            }
            for (int i = 0; i < targetFieldNames.length; i++) {
                Object target = rows.get(0).get(i);
                PropertyUtils.setProperty(bean, targetFieldNames[i], target == null ? null : target.toString());
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(sourceFieldName, ex);
        }
    }

    public void cleanup() {
    }
}

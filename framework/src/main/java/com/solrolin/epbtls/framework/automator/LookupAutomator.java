package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Fills a row's target fields from the row of a table that its source field names (and, when
 * byOrg, its orgId); targets the row does not have are skipped, and an unknown value fills
 * nothing.
 */
public class LookupAutomator implements Automator {

    private final String sourceFieldName;
    private final String table;
    private final String keyColumn;
    private final String[] columns;
    private final String[] targetFieldNames;
    private final boolean byOrg;

    public LookupAutomator(String sourceFieldName, String table, String keyColumn, String[] columns, String[] targetFieldNames, boolean byOrg) {
        this.sourceFieldName = sourceFieldName;
        this.table = table;
        this.keyColumn = keyColumn;
        this.columns = columns;
        this.targetFieldNames = targetFieldNames;
        this.byOrg = byOrg;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    @Override
    public String[] getTargetFieldNames() {
        return targetFieldNames;
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        try {
            Object value = PropertyUtils.getProperty(bean, sourceFieldName);
            if (value == null || value.toString().isEmpty()) {
                return;
            }
            List<Object> params = new ArrayList<Object>();
            params.add(value);
            if (byOrg) {
                params.add(PropertyUtils.getProperty(bean, "orgId"));
            }
            Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT " + String.join(", ", columns) + " FROM " + table
                    + " WHERE " + keyColumn + " = ?" + (byOrg ? " AND ORG_ID = ?" : ""), params.toArray());
            if (rows.isEmpty()) {
                return;
            }
            for (int i = 0; i < targetFieldNames.length; i++) {
                if (PropertyUtils.isWriteable(bean, targetFieldNames[i])) {
                    PropertyUtils.setProperty(bean, targetFieldNames[i],
                            LocalPersistence.convert(rows.get(0).get(i), PropertyUtils.getPropertyType(bean, targetFieldNames[i])));
                }
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void cleanup() {
    }
}

package com.solrolin.epbtls.framework.automator;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.Map;

/**
 * Fills a row from the master row its source field names: the master table's row whose key
 * columns equal the row's key fields gives every column the row also has (but its key and
 * status). A row without an organisation takes the home one.
 */
public class CopyingAutomator extends FieldAutomator {

    public CopyingAutomator(String sourceFieldName, Class<?> masterClass, String[] keyFieldNames) {
        super(sourceFieldName, (bean, valueContexts) -> {
            if (get(bean, "orgId") == null) {
                set(bean, "orgId", orgIdOf(bean, valueContexts));
            }
            String[] keyColumns = new String[keyFieldNames.length];
            Object[] values = new Object[keyFieldNames.length];
            for (int i = 0; i < keyFieldNames.length; i++) {
                keyColumns[i] = SQLUtility.toColumnName(keyFieldNames[i]);
                values[i] = get(bean, keyFieldNames[i]);
            }
            Map<String, Object> master = lookup(LocalPersistence.getTableName(masterClass), keyColumns, values);
            for (Map.Entry<String, java.lang.reflect.Field> column : LocalPersistence.getColumnFields(bean.getClass()).entrySet()) {
                if (master.containsKey(column.getKey()) && !"REC_KEY".equals(column.getKey()) && !"STATUS_FLG".equals(column.getKey())) {
                    set(bean, column.getValue().getName(), master.get(column.getKey()));
                }
            }
        });
    }
}

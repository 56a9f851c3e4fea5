package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A named pool of per-row values (such as a line's message and colours) that a block keeps beside
 * its rows: the table of the name (TmpQtydtl: TMP_QTYDTL) holds them per item.
 */
public class TransformSupportPoolBean {

    private final String name;
    private final String[] poolFieldNames;

    public TransformSupportPoolBean(String name, String[] poolFieldNames) {
        this.name = name;
        this.poolFieldNames = poolFieldNames;
    }

    public String getName() {
        return name;
    }

    public String[] getPoolFieldNames() {
        return poolFieldNames;
    }

    /**
     * Fills each loaded row's pool fields (those it has) from the pool table's row of the row's
     * stkId (and orgId, when the row has one); a row without an item, or an item without values,
     * keeps its own.
     */
    public void fill(List<Object> rows) {
        String table = SQLUtility.toColumnName(name);
        for (Object row : rows) {
            try {
                if (!PropertyUtils.isReadable(row, "stkId") || PropertyUtils.getProperty(row, "stkId") == null) {
                    continue;
                }
                List<String> fields = new ArrayList<String>();
                List<String> columns = new ArrayList<String>();
                for (String fieldName : poolFieldNames) {
                    if (PropertyUtils.isWriteable(row, fieldName)) {
                        fields.add(fieldName);
                        columns.add(SQLUtility.toColumnName(fieldName));
                    }
                }
                if (fields.isEmpty()) {
                    continue;
                }
                boolean byOrg = PropertyUtils.isReadable(row, "orgId");
                Vector<Vector<Object>> values = LocalPersistence.getResultRows("SELECT " + String.join(", ", columns) + " FROM " + table
                        + " WHERE STK_ID = ?" + (byOrg ? " AND ORG_ID = ?" : ""), byOrg
                        ? new Object[]{PropertyUtils.getProperty(row, "stkId"), PropertyUtils.getProperty(row, "orgId")}
                        : new Object[]{PropertyUtils.getProperty(row, "stkId")});
                for (int i = 0; i < fields.size() && !values.isEmpty(); i++) {
                    Class<?> type = PropertyUtils.getPropertyType(row, fields.get(i));
                    Object value = LocalPersistence.convert(values.get(0).get(i), type);
                    if (value == null || MethodUtils.toNonPrimitiveClass(type).isInstance(value)) {
                        PropertyUtils.setProperty(row, fields.get(i), value);
                    }
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(row.getClass().getName(), ex);
            }
        }
    }
}

/*
 * Resolves an id cell to a display name by picking a one-parameter query from a static column
 * table. It runs that query once per column and id, and memoises the text in a per-instance map.
 * The overload without a column id never looks anything up and only stringifies the value.
 */
package com.solrolin.app.pstore.internal;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbdtm.view.RenderingConvertor;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Renders the id copies of the transfer plan's tables as names: STORE_NAME, STORE_NAME1 and
 * STORE_NAME2 the store's, STK_NAME the item's, UOM_ID the item's unit, STKATTR1_NAME and
 * STKATTR2_NAME the attribute's; the id itself where nothing is found. Cached per column and id.
 */
public class CustomRenderingConvertor implements RenderingConvertor {

    /**
     * Shared by every instance and not changed after the static block. The three store columns run
     * the same query.
     */
    private static final Map<String, String> LOOKUPS = new HashMap<String, String>();

    static {
        LOOKUPS.put("STORE_NAME", "SELECT NAME FROM STOREMAS WHERE STORE_ID = ?");
        LOOKUPS.put("STORE_NAME1", "SELECT NAME FROM STOREMAS WHERE STORE_ID = ?");
        LOOKUPS.put("STORE_NAME2", "SELECT NAME FROM STOREMAS WHERE STORE_ID = ?");
        LOOKUPS.put("STK_NAME", "SELECT NAME FROM STKMAS WHERE STK_ID = ?");
        LOOKUPS.put("UOM_ID", "SELECT UOM_ID FROM STKMAS WHERE STK_ID = ?");
        LOOKUPS.put("STKATTR1_NAME", "SELECT NAME FROM STKATTR1_DTL WHERE STKATTR1 = ?");
        LOOKUPS.put("STKATTR2_NAME", "SELECT NAME FROM STKATTR2_DTL WHERE STKATTR2 = ?");
    }

    /**
     * Held per instance, and nothing here removes entries, so a changed name keeps showing the
     * cached text for as long as this convertor lives.
     */
    private final Map<String, String> cache = new HashMap<String, String>();

    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        return value == null ? "" : value.toString();
    }

    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        if (value == null || value.toString().isEmpty()) {
            return "";
        }
        String sql = LOOKUPS.get(colId);
        if (sql == null) {
            return null;
        }
        // For example, column STK_NAME with id A1 gives the key "STK_NAME\nA1". STORE_NAME1 and
        // STORE_NAME2 with the same store id still get separate entries, each filled by its own
        // query.
        String key = colId + "\n" + value;
        if (!cache.containsKey(key)) {
            Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql, new Object[]{value.toString()});
            // When there is no row, or its first column is null, the value falls back to the id.
            // That fallback is cached too, so a missing id is not queried again.
            Object name = rows.isEmpty() ? null : rows.get(0).get(0);
            cache.put(key, name == null ? value.toString() : name.toString());
        }
        return cache.get(key);
    }
}

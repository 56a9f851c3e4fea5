/*
 * Renders a code as its SystemConstant description for the table and column fixed at construction,
 * falling back to the code's own text. Both overloads give the same result; the column id and row
 * maps are not consulted.
 */
package com.solrolin.epbdtm.view;

import com.bririren.persistence.sc.SystemConstant;
import java.util.Map;

/**
 * Shows a code as its system-constant description (the code itself when it has none).
 */
public class SystemConstantRenderingConvertor implements RenderingConvertor {

    private final String tableName;
    private final String columnName;

    public SystemConstantRenderingConvertor(String tableName, String columnName) {
        this.tableName = tableName;
        this.columnName = columnName;
    }

    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        if (value == null) {
            return "";
        }
        // The raw value is the lookup key; it is not converted to text first.
        String description = SystemConstant.getDescription(tableName, columnName, value);
        return description == null ? value.toString() : description;
    }

    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        return getConvertedValueString(value, columnToValueMapping, parameterMap);
    }
}

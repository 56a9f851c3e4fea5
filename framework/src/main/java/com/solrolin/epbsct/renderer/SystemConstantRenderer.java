/*
 * Renders a code cell as the description SystemConstant holds for that table and column, falling
 * back to the raw code when there is none.
 */
package com.solrolin.epbsct.renderer;

import com.bririren.persistence.sc.SystemConstant;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A code cell shown as its system-constant description (the code when it has none).
 */
public class SystemConstantRenderer extends DefaultTableCellRenderer {

    private final String tableName;
    private final String columnName;

    public SystemConstantRenderer(String tableName, String columnName, String charset) {
        this.tableName = tableName;
        this.columnName = columnName;
    }

    @Override
    protected void setValue(Object value) {
        // A null cell skips the lookup and shows as empty.
        String description = value == null ? null : SystemConstant.getDescription(tableName, columnName, value);
        super.setValue(description == null ? value : description);
    }
}

package com.solrolin.epbpqr.renderer;

import com.solrolin.epbpqr.core.PostQueryEngine;
import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an id cell as the name its post query finds (the id when none); a subclass may narrow
 * the query by the row before each lookup.
 */
public class PostQueryRenderer extends DefaultTableCellRenderer {

    private final PostQueryEngine postQueryEngine;

    public PostQueryRenderer(String entityName, String keyPropertyName, String resultPropertyName, boolean showKey) {
        postQueryEngine = new PostQueryEngine(entityName, keyPropertyName, resultPropertyName);
    }

    public PostQueryEngine getPostQueryEngine() {
        return postQueryEngine;
    }

    public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        refreshAdditionalWhereClauseColumnPairs(table, value, isSelected, hasFocus, table.convertRowIndexToModel(row), column);
        String name = postQueryEngine.query(value);
        return super.getTableCellRendererComponent(table, name == null ? value : name, isSelected, hasFocus, row, column);
    }
}

package com.solrolin.epbtls.framework;

import com.bririren.framework.BlockView;
import com.bririren.framework.View;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;

/**
 * The shortcuts of a document screen: to the first, previous, next and last of its documents.
 */
public class DocumentShortcutFunctionGroup {

    private final Action[] actions;

    public DocumentShortcutFunctionGroup(View view) {
        BlockView header = DocumentSupport.blockView(view, -1);
        actions = new Action[]{move(header, "|<", -2), move(header, "<", -1), move(header, ">", 1), move(header, ">|", 2)};
    }

    /**
     * Selects another document: step -1 / 1 the previous / next one, -2 / 2 the first / last one.
     */
    private static Action move(BlockView header, String name, int step) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                JTable table = header.getTable();
                int count = table.getRowCount();
                int row = step == -2 ? 0 : step == 2 ? count - 1 : table.getSelectedRow() + step;
                if (count > 0 && table.isEnabled()) {
                    row = Math.max(0, Math.min(count - 1, row));
                    table.setRowSelectionInterval(row, row);
                }
            }
        };
    }

    public Action[] getActions() {
        return actions;
    }
}

package com.solrolin.epbdtm.util;

import com.solrolin.epbdtm.controller.EpbTableModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The tool bar above a table: the application's function buttons and the row count of the
 * registered model.
 */
public class EpbTableToolBar extends JToolBar {

    private final JLabel rowCountLabel = new JLabel();

    public EpbTableToolBar() {
        setFloatable(false);
        add(rowCountLabel);
        addSeparator();
    }

    public void registerEpbTableModel(final EpbTableModel epbTableModel) {
        epbTableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                rowCountLabel.setText(epbTableModel.getRowCount() + " rows");
            }
        });
    }

    public void addFunctionButton(JButton button) {
        add(button);
    }
}

/*
 * Shows a LOV bean's rows for the home organisation in a read-only table inside an
 * application-modal dialog, and returns the rows selected when OK is pressed; the multiple flag
 * picks single or multiple selection.
 */
package com.bririren.framework;

import com.bririren.persistence.lov.LOVBean;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * A modal picker listing the rows of a LOV bean; returns the chosen rows.
 */
public class LOVPicker {

    public static final String TITLE = "Pick";

    /**
     * The rows the user chose (empty when cancelled).
     */
    public static List<Vector<Object>> pick(Component parent, LOVBean lovBean, String homeOrgId, boolean multiple) {
        Vector<Vector<Object>> rows = lovBean.getRows(homeOrgId);
        Vector<String> columns = new Vector<String>();
        for (String column : lovBean.getColumns()) {
            // Column headers drop everything up to the first dot: "c.CUST_ID" shows as "CUST_ID",
            // and a name without a dot stays whole since indexOf gives -1.
            columns.add(column.substring(column.indexOf('.') + 1));
        }
        JTable table = new JTable(new DefaultTableModel(rows, columns) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        table.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        // The dialog is application-modal, so setVisible below blocks until OK, Cancel or the
        // close box disposes it.
        JDialog dialog = new JDialog(owner, TITLE, Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        List<Vector<Object>> chosen = new ArrayList<Vector<Object>>();
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            for (int row : table.getSelectedRows()) {
                // View indices are mapped to model indices before reading rows, so the returned
                // rows stay right if the table is ever sorted.
                chosen.add(rows.get(table.convertRowIndexToModel(row)));
            }
            dialog.dispose();
        });
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dialog.dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(ok);
        // Width is 90 pixels per column, kept between 420 and 1000: 3 columns give 270, raised to
        // 420; 12 give 1080, cut to 1000.
        dialog.setSize(Math.min(1000, Math.max(420, 90 * columns.size())), 360);
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        return chosen;
    }
}

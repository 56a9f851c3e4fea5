/*
 * Builds a modal dialog that lists the queued transfer rows of the current organisation and
 * records whether the user chose to ignore them. The rows are read once, in the constructor. A
 * caller shows the dialog, which blocks until it is disposed, and then reads isIgnored to decide
 * whether to exit. Only the Ignore button sets the flag, so Wait, Enter and the window close
 * button all leave it false.
 */
package com.solrolin.epbshl.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Vector;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Tells the user that transfers of the organisation are still queued (the SYS_TRANS_QUEUE_MAS rows
 * of the current organisation): "Wait" closes the dialog and the program stays open, "Ignore and
 * Exit" lets the program close anyway. Closing the window counts as waiting.
 */
public class QueueDialog extends JDialog {

    /**
     * Set only by the Ignore button; read by the caller after the modal dialog has returned.
     */
    private boolean ignored;

    public QueueDialog() {
        setModal(true);
        setTitle("Transfer Queue");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Cells are never editable, so the listed rows can only be viewed.
        DefaultTableModel model = new DefaultTableModel(new Object[]{"Queue Record", "Organisation"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // A failed query is logged and shown to the user, and the dialog still opens with whatever
        // rows were added, so the user can still choose.
        try {
            // Each result row is a Vector holding REC_KEY and ORG_ID in the same order as the two
            // columns, so it is added to the table unchanged.
            for (Vector<Object> row : LocalPersistence.getResultRows("SELECT REC_KEY, ORG_ID FROM SYS_TRANS_QUEUE_MAS WHERE ORG_ID = ? ORDER BY REC_KEY", new Object[]{EpbSharedObjects.getOrgId()})) {
                model.addRow(row);
            }
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        JLabel messageLabel = new JLabel("Transfers of this organisation are still queued. Wait for them, or ignore them and exit?");
        messageLabel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        JScrollPane scrollPane = new JScrollPane(new JTable(model));
        scrollPane.setPreferredSize(new Dimension(420, 150));
        JButton waitButton = new JButton("Wait");
        waitButton.addActionListener(e -> dispose());
        JButton ignoreButton = new JButton("Ignore and Exit");
        ignoreButton.addActionListener(e -> {
            ignored = true;
            dispose();
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(waitButton);
        buttonPanel.add(ignoreButton);
        getContentPane().add(messageLabel, BorderLayout.NORTH);
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Enter presses Wait, the choice that keeps the program open.
        getRootPane().setDefaultButton(waitButton);
        pack();
    }

    public boolean isIgnored() {
        return ignored;
    }
}

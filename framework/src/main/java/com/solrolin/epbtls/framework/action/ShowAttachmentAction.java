/*
 * Shows the attachments of the selected record, kept in EP_ATTACHMENT under its table name and
 * REC_KEY, in a modal dialog listing file name, date and user. act builds a read-only table fed by
 * list. Its Add button stores a chosen file through attach, and its Open button writes the
 * selected attachment through export into a new temporary folder and hands it to the desktop. The
 * static list, attach and export work on the database directly and need no dialog.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.FieldValues;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * "Attachment": the files attached to the selected record (EP_ATTACHMENT rows of its table and
 * REC_KEY) in a dialog, where the user adds a file and opens one.
 */
public class ShowAttachmentAction extends SingleSelectAction {

    public ShowAttachmentAction(View view, int blockIndex) {
        super(view, blockIndex);
        putValue(NAME, "Attachment");
    }

    @Override
    public void act(Object selectedBean) {
        // The table name and recKey together identify the record; recKey throws
        // IllegalArgumentException when the bean's recKey cannot be read.
        String table = LocalPersistence.getTableName(selectedBean.getClass());
        BigDecimal recKey = recKey(selectedBean);
        // Cells are read-only; the dialog only lists, adds and opens attachments.
        DefaultTableModel model = new DefaultTableModel(new Vector<Object>(Arrays.asList("File", "Added", "By")), 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        JTable files = new JTable(model);
        files.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // rows keeps the full query rows, including the attachment's REC_KEY at index 0, which the
        // table does not show; a selected table row is also an index into rows because the table
        // has no sorter.
        Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
        // Re-reads from the database and rebuilds both rows and the model so they stay in step; it
        // runs once now and again after each add.
        Runnable refresh = () -> {
            rows.clear();
            rows.addAll(list(table, recKey));
            model.setRowCount(0);
            for (Vector<Object> row : rows) {
                model.addRow(new Object[]{row.get(1), FieldValues.format(row.get(2)), row.get(3)});
            }
        };
        refresh.run();
        JPanel panel = new JPanel(new BorderLayout());
        JButton add = new JButton("Add...");
        add.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION) {
                try {
                    attach(table, recKey, chooser.getSelectedFile());
                } catch (IOException ex) {
                    JOptionPane.showMessageDialog(panel, ex.getMessage(), "Attachment", JOptionPane.WARNING_MESSAGE);
                }
                // Runs even after a failed attach, so the list always shows what the database
                // holds.
                refresh.run();
            }
        });
        JButton open = new JButton("Open");
        open.addActionListener(e -> {
            int row = files.getSelectedRow();
            if (row < 0) {
                return;
            }
            File file;
            try {
                // A new temporary folder for each open keeps the stored file name without
                // overwriting an earlier export.
                file = export((BigDecimal) rows.get(row).get(0), Files.createTempDirectory("attachment").toFile());
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(panel, ex.getMessage(), "Attachment", JOptionPane.WARNING_MESSAGE);
                return;
            }
            try {
                Desktop.getDesktop().open(file);
            } catch (IOException | RuntimeException ex) {
                JOptionPane.showMessageDialog(panel, "Saved as " + file + " (no program here opens it)", "Attachment", JOptionPane.INFORMATION_MESSAGE);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(add);
        buttons.add(open);
        panel.add(new JScrollPane(files), BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
        // With no parent the dialog is centred on the screen and blocks until it is closed.
        JOptionPane.showMessageDialog(null, panel, "Attachment", JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Reads the bean's recKey property; the checked reflection exceptions are wrapped in an
     * IllegalArgumentException naming the property.
     */
    private static BigDecimal recKey(Object bean) {
        try {
            return (BigDecimal) PropertyUtils.getProperty(bean, "recKey");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("recKey", ex);
        }
    }

    /**
     * The attachments of a record: REC_KEY, FILE_NAME, CREATE_DATE, CREATE_USER_ID, oldest first.
     */
    public static Vector<Vector<Object>> list(String table, BigDecimal recKey) {
        // Rows come in REC_KEY order, with FILE_NAME, CREATE_DATE and CREATE_USER_ID at indexes 1
        // to 3, which is how refresh displays them.
        return LocalPersistence.getResultRows("SELECT REC_KEY, FILE_NAME, CREATE_DATE, CREATE_USER_ID FROM EP_ATTACHMENT"
                + " WHERE TABLE_NAME = ? AND SRC_REC_KEY = ? ORDER BY REC_KEY", new Object[]{table, recKey});
    }

    /**
     * Stores the file as an attachment of the record.
     */
    public static void attach(String table, BigDecimal recKey, File file) throws IOException {
        // The whole file is read into memory and stored as CONTENT, with a new REC_KEY, the
        // current time and the user id; a read failure throws before anything is inserted.
        LocalPersistence.executeUpdate("INSERT INTO EP_ATTACHMENT (REC_KEY, TABLE_NAME, SRC_REC_KEY, FILE_NAME, CONTENT, CREATE_DATE, CREATE_USER_ID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{LocalPersistence.getNewRecKey(), table, recKey, file.getName(),
                    Files.readAllBytes(file.toPath()), new Timestamp(System.currentTimeMillis()), EpbSharedObjects.getUserId()});
    }

    /**
     * Writes the attachment into the folder under its file name; returns the file.
     */
    public static File export(BigDecimal attachmentRecKey, File folder) throws IOException {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT FILE_NAME, CONTENT FROM EP_ATTACHMENT WHERE REC_KEY = ?",
                new Object[]{attachmentRecKey});
        // Expects the attachment row to exist; getName drops any folder part of the stored name,
        // so the file lands directly in folder, and an existing file of that name is overwritten.
        File file = new File(folder, new File((String) rows.get(0).get(0)).getName());
        Files.write(file.toPath(), (byte[]) rows.get(0).get(1));
        return file;
    }
}

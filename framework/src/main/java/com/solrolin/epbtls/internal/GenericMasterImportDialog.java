/*
 * Loads a CSV file into map rows, runs each row through the Trigger and the validators, shows them
 * in a table with a message column, and stores the accepted rows as entities. rows and messages
 * are parallel lists matched by index; every load, cell edit and import ends with validateRows,
 * which rebuilds messages from scratch in row order. A row map is keyed by upper-case column name
 * and starts as a copy of the trigger's defaults. Only registered editable columns are read from
 * the file, shown or edited, so registering must come before loading.
 */
package com.solrolin.epbtls.internal;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

/**
 * Imports rows of a table from a CSV file the user picks (a header line of column names, then a
 * line per row): each row starts with the trigger's defaults, takes the file's values of the
 * editable columns (the trigger keeping the row consistent) and is checked: its texts must convert
 * to the columns' types, then the validators pass it.
 * The rows are shown, with the message of a refused row, and may be edited; Import stores the
 * accepted rows and keeps the refused ones on show.
 */
public class GenericMasterImportDialog extends JDialog {

    /**
     * Header of the last column, which shows each row's refusal message.
     */
    public static final String MESSAGE_COLUMN = "MESSAGE";
    private final EpbTableModel epbTableModel;
    private final Trigger trigger;
    private final Class entityClass;
    private final List<String> editableColumnNames = new ArrayList<String>();
    private final List<ImportValidator> importValidators = new ArrayList<ImportValidator>();
    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    /**
     * messages.get(i) belongs to rows.get(i); null means that row is accepted.
     */
    private final List<String> messages = new ArrayList<String>();
    private final RowTableModel rowTableModel = new RowTableModel();
    private final JTable rowTable = new JTable(rowTableModel);

    public GenericMasterImportDialog(EpbTableModel epbTableModel, Trigger trigger, String tableName, Class entityClass) {
        super(EpbSharedObjects.getShellFrame(), "Import " + tableName, true);
        this.epbTableModel = epbTableModel;
        this.trigger = trigger;
        this.entityClass = entityClass;
        JButton openButton = new JButton("Open...");
        openButton.addActionListener(e -> chooseFile());
        JButton importButton = new JButton("Import");
        importButton.addActionListener(e -> importRows());
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(openButton);
        buttons.add(importButton);
        buttons.add(cancelButton);
        getContentPane().add(buttons, BorderLayout.NORTH);
        rowTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        getContentPane().add(new JScrollPane(rowTable), BorderLayout.CENTER);
        setSize(760, 420);
    }

    /**
     * Names are matched against the upper-cased CSV header, so they must be upper case to take
     * file values. Each name is added as a table column, in the order given.
     */
    public void registerEditableColumnNames(String[] columnNames) {
        editableColumnNames.addAll(Arrays.asList(columnNames));
        rowTableModel.fireTableStructureChanged();
        // Table column i is editable name i, since the message column comes last. Editors the
        // screen's table model gives for text fields and combo boxes are reused; any other kind
        // keeps the table's default editor.
        for (int i = 0; i < editableColumnNames.size() && epbTableModel != null; i++) {
            JComponent editor = epbTableModel.getEditorComponent(editableColumnNames.get(i));
            if (editor instanceof JTextField) {
                rowTable.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JTextField) editor));
            } else if (editor instanceof JComboBox) {
                rowTable.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor((JComboBox) editor));
            }
        }
    }

    public void addImportValidator(ImportValidator importValidator) {
        importValidators.add(importValidator);
    }

    private void chooseFile() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            try {
                loadFile(chooser.getSelectedFile());
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    }

    /**
     * Reads the rows of the file and checks them.
     */
    public void loadFile(File file) throws IOException {
        rows.clear();
        // Each physical line is one record, because lines are split one by one.
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        // An empty file gives no header and no rows; subList from min(1, size) skips the header
        // without failing on an empty list.
        String[] header = lines.isEmpty() ? new String[0] : splitCsvLine(lines.get(0));
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] values = splitCsvLine(line);
            // Each row is a new map holding the defaults, so putting values into it leaves the
            // trigger's defaults map as it was.
            Map<String, Object> row = new LinkedHashMap<String, Object>(trigger.getDefaults());
            rows.add(row);
            // Values beyond the header and header columns beyond a short line are ignored; an
            // empty value is stored as null.
            for (int i = 0; i < header.length && i < values.length; i++) {
                String column = header[i].trim().toUpperCase();
                // A column that is not registered keeps its default even when the file has it.
                if (editableColumnNames.contains(column)) {
                    setValue(row, column, values[i].isEmpty() ? null : values[i]);
                }
            }
        }
        validateRows();
    }

    private static String[] splitCsvLine(String line) {
        // Splits only at commas followed by an even number of quotes, so commas inside quotes
        // stay; limit -1 keeps trailing empty values. Example: a,"b,c", gives a, b,c and an empty
        // value.
        String[] values = line.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
        for (int i = 0; i < values.length; i++) {
            String value = values[i].trim();
            // Values are trimmed, then a quoted value loses its outer quotes and each doubled
            // quote becomes one: "say ""hi""" becomes say "hi".
            values[i] = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1).replace("\"\"", "\"") : value;
        }
        return values;
    }

    /**
     * The value is put before the trigger runs, so the trigger sees the new value in the row and
     * may change other columns.
     */
    private void setValue(Map<String, Object> row, String column, Object value) {
        row.put(column, value);
        trigger.columnUpdated(column, value, row);
    }

    /**
     * A row must first build into an entity; an IllegalArgumentException from the build becomes
     * its message, while any other reflection failure aborts the check. Validators then run in
     * order until one returns a message, each given the rows accepted so far, so a row can be
     * checked against earlier accepted rows.
     */
    private void validateRows() {
        messages.clear();
        List<Map<String, Object>> accepted = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : rows) {
            String message = null;
            try {
                EpbBeansUtility.buildEntityInstance(entityClass, row);
            } catch (IllegalArgumentException ex) {
                message = ex.getMessage();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
            for (int i = 0; i < importValidators.size() && message == null; i++) {
                message = importValidators.get(i).validate(row, accepted);
            }
            // One message per row, added in row order, keeps messages aligned with rows.
            messages.add(message);
            if (message == null) {
                accepted.add(row);
            }
        }
        // Only the data changes here; the columns follow the editable names.
        rowTableModel.fireTableDataChanged();
    }

    /**
     * The rows read, keyed by column name.
     */
    public List<Map<String, Object>> getRows() {
        return rows;
    }

    /**
     * The message of each row; null for a row that is accepted.
     */
    public List<String> getMessages() {
        return messages;
    }

    /**
     * Stores the accepted rows, stamped with their creation, and keeps the refused ones.
     */
    public void importRows() {
        try {
            List<Object> entities = new ArrayList<Object>();
            // Walking backwards while inserting at the front keeps the entities in file order. The
            // stamps go into the row maps themselves, so they stay there if saving fails.
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (messages.get(i) == null) {
                    Map<String, Object> row = rows.get(i);
                    row.put("CREATE_DATE", new Date());
                    row.put("CREATE_USER_ID", EpbSharedObjects.getUserId());
                    row.put("LASTUPDATE", new Date());
                    row.put("LASTUPDATE_USER_ID", EpbSharedObjects.getUserId());
                    entities.add(0, EpbBeansUtility.buildEntityInstance(entityClass, row));
                }
            }
            // When saving throws, the catch below shows the error and no row is removed, so the
            // user can import again.
            saveEntities(entities);
            // Removing from the end keeps the indexes of rows not yet visited valid, and messages
            // still holds the old results until they are rebuilt.
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (messages.get(i) == null) {
                    rows.remove(i);
                }
            }
            // The remaining rows are checked again, with only rows still shown counted as
            // accepted, so a refused row's message can change.
            validateRows();
            EpbSimpleMessenger.showSimpleMessage(entities.size() + " rows imported, " + rows.size() + " refused");
            // The dialog closes only when no refused row is left.
            if (rows.isEmpty()) {
                dispose();
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Stores the entities of the accepted rows (each gets a REC_KEY) and queries the table again.
     */
    protected void saveEntities(List<Object> entities) {
        // The whole list is merged at once; the table is queried again only when the dialog was
        // given a table model.
        LocalPersistence.merge(entities);
        if (epbTableModel != null) {
            epbTableModel.requery();
        }
    }

    private class RowTableModel extends AbstractTableModel {

        public int getRowCount() {
            return rows.size();
        }

        public int getColumnCount() {
            // One column per editable name, plus the message column at the end.
            return editableColumnNames.size() + 1;
        }

        @Override
        public String getColumnName(int column) {
            return column < editableColumnNames.size() ? editableColumnNames.get(column) : MESSAGE_COLUMN;
        }

        public Object getValueAt(int row, int column) {
            return column < editableColumnNames.size() ? rows.get(row).get(editableColumnNames.get(column)) : messages.get(row);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the message column is read-only.
            return column < editableColumnNames.size();
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            // A cleared cell becomes null, as in a loaded file. Every edit checks all rows again,
            // since one row's change can alter which rows are accepted and so the messages of
            // others.
            setValue(rows.get(row), editableColumnNames.get(column), "".equals(value) ? null : value);
            validateRows();
        }
    }
}

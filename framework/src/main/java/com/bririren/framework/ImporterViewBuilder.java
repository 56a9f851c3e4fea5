/*
 * Builds the import dialog for a block: the Open button picks a file, and read parses and checks
 * it into rows, checks and the table model. Import is enabled only after a read whose every row
 * passed. Commit hands a copy of the rows to the committing thread class on a background thread
 * and reports back on the event thread. A new read replaces all earlier rows and checks.
 */
package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbtls.framework.DefaultRecordControl;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * The import dialog of a block: rows read from a comma-separated file the user picks (the first
 * line names the fields, by property or column name), each made as a new row of the block with its
 * defaults and checked by the block's validators; when every row passes, Import commits them all
 * through the committing thread class (constructor (Block, List, Properties)).
 */
public class ImporterViewBuilder {

    public static void showImporterDialog(Block block, Class<?> committingThreadClass, Properties clientConfig) {
        View.showDialog(buildImporterView(block, committingThreadClass, clientConfig), "Import");
    }

    public static ImporterView buildImporterView(Block block, Class<?> committingThreadClass, Properties clientConfig) {
        return new ImporterView(block, committingThreadClass, clientConfig);
    }

    /**
     * The dialog's view: the rows read and their checks ("OK" or the refusal).
     */
    public static class ImporterView extends View {

        private final Block block;
        private final Class<?> committingThreadClass;
        private final Properties clientConfig;
        private final List<Object> rows = new ArrayList<Object>();
        private final List<String> checks = new ArrayList<String>();
        private final DefaultTableModel tableModel = new DefaultTableModel();
        private final JLabel fileLabel = new JLabel("No file");
        private final JButton importButton = new JButton("Import");

        ImporterView(Block block, Class<?> committingThreadClass, Properties clientConfig) {
            super.setLayout(new BorderLayout());
            this.block = block;
            this.committingThreadClass = committingThreadClass;
            this.clientConfig = clientConfig;
            JButton open = new JButton("Open...");
            // Unknown field names and read failures only show a message, and the dialog stays open
            // for another file.
            open.addActionListener(e -> {
                JFileChooser chooser = new JFileChooser();
                if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                    try {
                        read(chooser.getSelectedFile());
                    } catch (IOException | IllegalArgumentException ex) {
                        JOptionPane.showMessageDialog(this, String.valueOf(ex.getMessage()));
                    }
                }
            });
            // Stays disabled until a read leaves every check "OK".
            importButton.setEnabled(false);
            importButton.addActionListener(e -> commit());
            JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
            top.add(open);
            top.add(fileLabel);
            JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            bottom.add(importButton);
            add(top, BorderLayout.NORTH);
            add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
            add(bottom, BorderLayout.SOUTH);
        }

        /**
         * Reads and checks the file's rows; a field name the block lacks is refused.
         */
        public void read(File file) throws IOException {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            // The first line names the fields; an empty file gives no names, so the table gets no
            // columns but Check.
            String[] names = lines.isEmpty() ? new String[0] : lines.get(0).split(",", -1);
            String[] fieldNames = new String[names.length];
            for (int i = 0; i < names.length; i++) {
                // A name the block lists as a field is used as it stands; otherwise it is looked
                // up upper-cased among the bean's column fields, so a header "cust_id" maps to the
                // property whose column is CUST_ID. Names are checked before anything is cleared,
                // so a refused header leaves the previous file's rows in place.
                Field field = LocalPersistence.getColumnFields(block.getBeanClass()).get(names[i].trim().toUpperCase());
                fieldNames[i] = block.getFieldNames().contains(names[i].trim()) ? names[i].trim() : field == null ? null : field.getName();
                if (fieldNames[i] == null) {
                    throw new IllegalArgumentException("Unknown field " + names[i]);
                }
            }
            rows.clear();
            checks.clear();
            tableModel.setRowCount(0);
            tableModel.setColumnCount(0);
            for (String fieldName : fieldNames) {
                tableModel.addColumn(Block.toLabel(fieldName));
            }
            tableModel.addColumn("Check");
            // Data starts after the header line; blank lines are skipped and get no check.
            for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                // Limit -1 keeps trailing empty cells, and short lines are padded with "" so every
                // field gets a cell: with three fields, "A,B" gives "A", "B", "". Texts beyond the
                // fields are ignored.
                String[] texts = line.split(",", -1);
                List<Object> cells = new ArrayList<Object>();
                for (int i = 0; i < fieldNames.length; i++) {
                    cells.add(i < texts.length ? texts[i] : "");
                }
                String check;
                try {
                    Object bean = block.getBeanClass().getDeclaredConstructor().newInstance();
                    // Defaults go on first so the file's values overwrite them; an empty cell
                    // parses to null and so clears that default too.
                    if (block.getDefaultsApplier() != null) {
                        block.getDefaultsApplier().applyDefaults(bean, new ValueContext[0]);
                    }
                    for (int i = 0; i < fieldNames.length; i++) {
                        PropertyUtils.setProperty(bean, fieldNames[i], FieldValues.parse((String) cells.get(i), block.getFieldType(fieldNames[i])));
                    }
                    // A null result means the bean passed; a refused bean is still kept in rows,
                    // but its check keeps Import disabled.
                    check = DefaultRecordControl.validate(block, bean);
                    rows.add(bean);
                } catch (IllegalArgumentException ex) {
                    check = ex.getMessage();
                } catch (ReflectiveOperationException ex) {
                    // A failure to construct the bean or set a property aborts the whole read.
                    throw new IllegalStateException(ex);
                }
                checks.add(check == null ? "OK" : check);
                cells.add(checks.get(checks.size() - 1));
                tableModel.addRow(cells.toArray());
            }
            fileLabel.setText(file.getName());
            // Checks "OK", "OK" enable Import; "OK" plus a refusal, or no data lines, leave it
            // disabled.
            importButton.setEnabled(!checks.isEmpty() && !checks.stream().anyMatch(c -> !"OK".equals(c)));
        }

        public List<String> getChecks() {
            return checks;
        }

        /**
         * Commits the rows off the event thread, then tells how it went; the dialog closes after a
         * commit that succeeded.
         */
        public void commit() {
            importButton.setEnabled(false);
            // The copy keeps the committed rows fixed even if another file is read meanwhile.
            List<Object> committed = new ArrayList<Object>(rows);
            new Thread(() -> {
                String message;
                // The committing class is built reflectively with (Block, List, Properties) and
                // its run is called directly, so the commit runs on this worker thread rather than
                // on a thread it starts; any failure becomes the message.
                try {
                    ((Thread) committingThreadClass.getConstructor(Block.class, List.class, Properties.class)
                            .newInstance(block, committed, clientConfig)).run();
                    message = null;
                } catch (ReflectiveOperationException | RuntimeException ex) {
                    message = String.valueOf(ex.getMessage());
                }
                String failure = message;
                // The outcome is shown on the event thread; on failure Import is enabled again so
                // the user can retry the same rows.
                SwingUtilities.invokeLater(() -> {
                    JOptionPane.showMessageDialog(this, failure == null ? committed.size() + " rows imported" : failure);
                    if (failure == null) {
                        cleanUpAndDisposeContainer();
                    } else {
                        importButton.setEnabled(true);
                    }
                });
            }).start();
        }

        @Override
        public void cleanup() {
        }
    }
}

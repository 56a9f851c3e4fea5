/*
 * Lays out a row of buttons for a document list and wires them to the header block (block -1) and
 * DocumentSupport. The first seven buttons are added in index order and form the indexable
 * functions. Screens hide, query or replace them through the FUNCTION_ constants,
 * setFunctionAvailable and addCopyDocumentAction. Save and cancel are added after them but kept
 * out of that list. Export turns the header table into comma-separated lines through exportLines
 * and csvValue. The constructor ends by handing the view to DocumentSupport.followStatus, which
 * ties editing of documents and lines to the selected document's status.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.BlockView;
import com.bririren.framework.View;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The document functions of a document list, by index: 0 new (a document with its defaults), 1
 * copy (the selected document with its lines, or the screen's own copy action), 2 edit and 3
 * delete (the selected active documents with their lines), 4 refresh the list, 5 print it and 6
 * export it to a text file; beside them save and cancel of the new or changed document, whose
 * status only the transitions change. The lines of an active document may be added, changed and
 * deleted; those of any other status are read only.
 */
public class DocumentStandardFunctionPanel extends JPanel {

    /**
     * These match the positions at which the constructor adds the buttons. Indexes 4 to 6
     * (refresh, print, export) have no constant.
     */
    public static final int FUNCTION_NEW = 0;
    public static final int FUNCTION_COPY = 1;
    public static final int FUNCTION_EDIT = 2;
    public static final int FUNCTION_DELETE = 3;

    private final View view;
    private final BlockView headerView;
    /**
     * Holds only the buttons added through addFunction, so its positions are the function indexes.
     * Save and cancel are not in it.
     */
    private final List<JButton> buttons = new ArrayList<JButton>();

    public DocumentStandardFunctionPanel(View view) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.view = view;
        this.headerView = DocumentSupport.blockView(view, -1);
        // Marking statusFlg read-only keeps the status out of the user's edits of a header row.
        headerView.getBlock().registerReadOnlyFieldName("statusFlg");
        // A defaults applier the screen installed itself is kept. The criteria are passed as a
        // supplier, so they are fetched when the applier asks for them, not now.
        if (headerView.getBlock().getDefaultsApplier() == null) {
            headerView.getBlock().setDefaultsApplier(new DocumentDefaultsApplier(() -> DocumentSupport.fixedCriteriaItems(view)));
        }
        addFunction(new AbstractAction("New Document") {
            public void actionPerformed(ActionEvent e) {
                headerView.insert();
            }
        });
        addFunction(new AbstractAction("Copy Document") {
            public void actionPerformed(ActionEvent e) {
                if (headerView.getSelectedRow() != null) {
                    DocumentSupport.copyDocument(view, headerView.getSelectedRow());
                }
            }
        });
        addFunction(new AbstractAction("Edit Document") {
            public void actionPerformed(ActionEvent e) {
                // isActive is false when nothing is selected, so in that case neither branch does
                // anything. A selected inactive document gets a message instead of edit mode.
                if (DocumentSupport.isActive(headerView.getSelectedRow())) {
                    headerView.edit();
                } else if (headerView.getSelectedRow() != null) {
                    JOptionPane.showMessageDialog(view, DocumentSupport.NOT_CHANGEABLE);
                }
            }
        });
        addFunction(new AbstractAction("Delete Document") {
            public void actionPerformed(ActionEvent e) {
                // Works on every selected row and asks once for all of them. Each inactive
                // document is skipped with its refusal, the others are deleted, and the refusals
                // are then shown together.
                List<Object> documents = DocumentSupport.selectedRows(view, -1);
                if (!documents.isEmpty() && JOptionPane.showConfirmDialog(view, "Delete the " + documents.size() + " selected document(s) with their lines?",
                        "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    List<String> refusals = new ArrayList<String>();
                    for (Object document : documents) {
                        String refusal = DocumentSupport.deleteDocument(view, document);
                        if (refusal != null) {
                            refusals.add(refusal);
                        }
                    }
                    if (!refusals.isEmpty()) {
                        JOptionPane.showMessageDialog(view, String.join("\n", refusals), "Delete", JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
        });
        addFunction(new AbstractAction("Refresh") {
            public void actionPerformed(ActionEvent e) {
                ((com.bririren.framework.MasterView) view).query();
            }
        });
        addFunction(new AbstractAction("Print List") {
            public void actionPerformed(ActionEvent e) {
                try {
                    headerView.getTable().print();
                } catch (java.awt.print.PrinterException ex) {
                    JOptionPane.showMessageDialog(view, ex.getMessage(), "Print", JOptionPane.WARNING_MESSAGE);
                }
            }
        });
        addFunction(new AbstractAction("Export List") {
            public void actionPerformed(ActionEvent e) {
                javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
                if (chooser.showSaveDialog(view) == javax.swing.JFileChooser.APPROVE_OPTION) {
                    try {
                        // Files.write with a list of lines writes them in UTF-8, one per line.
                        // exportLines runs before the file is opened, and a RuntimeException from
                        // it is caught too, so such a failure shows as a warning and leaves the
                        // file untouched.
                        java.nio.file.Files.write(chooser.getSelectedFile().toPath(), exportLines());
                    } catch (java.io.IOException | RuntimeException ex) {
                        JOptionPane.showMessageDialog(view, String.valueOf(ex), "Export", JOptionPane.WARNING_MESSAGE);
                    }
                }
            }
        });
        addButton(new AbstractAction("Save Document") {
            public void actionPerformed(ActionEvent e) {
                // save returns a refusal text, or null when there is none. Only a refusal is
                // shown.
                String refusal = headerView.save();
                if (refusal != null) {
                    JOptionPane.showMessageDialog(view, refusal, "Save", JOptionPane.WARNING_MESSAGE);
                }
            }
        });
        addButton(new AbstractAction("Cancel") {
            public void actionPerformed(ActionEvent e) {
                headerView.cancel();
            }
        });
        DocumentSupport.followStatus(view);
    }

    private void addFunction(Action action) {
        buttons.add(addButton(action));
    }

    private JButton addButton(Action action) {
        JButton button = new JButton(action);
        // The button is named after the action's text. A later setAction changes the text but not
        // this name.
        button.setName(String.valueOf(action.getValue(Action.NAME)));
        add(button);
        return button;
    }

    /**
     * The listed documents as lines of comma-separated values, headed by the column names.
     */
    public List<String> exportLines() {
        // getValueAt and the column methods of JTable work in view order, so the export follows
        // the columns and rows as they are arranged on screen.
        javax.swing.JTable table = headerView.getTable();
        List<String> lines = new ArrayList<String>();
        List<String> cells = new ArrayList<String>();
        for (int column = 0; column < table.getColumnCount(); column++) {
            cells.add(table.getColumnName(column));
        }
        lines.add(String.join(",", cells));
        for (int row = 0; row < table.getRowCount(); row++) {
            // cells is reused for each row, so it is cleared before it is filled.
            cells.clear();
            for (int column = 0; column < table.getColumnCount(); column++) {
                cells.add(csvValue(table.getValueAt(row, column)));
            }
            lines.add(String.join(",", cells));
        }
        return lines;
    }

    private static String csvValue(Object value) {
        String text = value == null ? "" : String.valueOf(value);
        // A value is quoted only when it holds a comma, a quote or a line break, and inner quotes
        // are doubled. So a,b becomes "a,b", say "x" becomes "say ""x""", and null becomes an
        // empty field.
        if (text.indexOf(',') < 0 && text.indexOf('"') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0) {
            return text;
        }
        return "\"" + text.replace("\"", "\"\"") + "\"";
    }

    public void setFunctionAvailable(int index, boolean available) {
        // The index must be 0 to 6. Hiding keeps the button and its action; the button is only not
        // shown.
        buttons.get(index).setVisible(available);
    }

    public boolean isFunctionAvailable(int index) {
        return buttons.get(index).isVisible();
    }

    /**
     * Function 1 (copy) runs the given action instead.
     */
    public void addCopyDocumentAction(Action action) {
        // setAction also takes the new action's name and enabled state for the button, and
        // getFunctionAction(FUNCTION_COPY) returns the new action from then on. The button is
        // shown even if it was hidden before.
        buttons.get(FUNCTION_COPY).setAction(action);
        buttons.get(FUNCTION_COPY).setVisible(true);
    }

    public Action getFunctionAction(int index) {
        return buttons.get(index).getAction();
    }
}

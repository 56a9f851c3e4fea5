/*
 * Builds the helper actions a document screen shows from the ids it passes, in the order given.
 * Each known id adds one action, an unknown id adds none and a repeated id adds its action again.
 * Copy and delete act on the single row selected in the header block (block -1), do nothing
 * without one, and hand the work to DocumentSupport. Refresh and print act on the whole list, and
 * import wraps PushImportDocumentLineAction around the header block and its first sub-block. The
 * header view is looked up once, when the group is built, and every action shares it.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.Block;
import com.bririren.framework.BlockView;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * The helper functions of a document screen, one action per id the screen passes that names one:
 * 1 copy the document with its lines, 3 delete it with its lines, 4 refresh the documents, 8
 * import lines into the first line block, 10 print the documents.
 */
public class DocumentHelperFunctionGroup {

    /**
     * Only the constructor fills this list. getActions returns a new array each time, so changing
     * the returned array does not change the group.
     */
    private final List<Action> actions = new ArrayList<Action>();

    public DocumentHelperFunctionGroup(View view, int[] functionIds) {
        BlockView header = DocumentSupport.blockView(view, -1);
        for (int functionId : functionIds) {
            switch (functionId) {
                case 1:
                    actions.add(action("Copy Document", header, document -> DocumentSupport.copyDocument(view, document)));
                    break;
                case 3:
                    // Only an active document is deleted. For any other document, the refusal text
                    // from DocumentSupport is shown as a warning and nothing is removed.
                    actions.add(action("Delete Document", header, document -> {
                        String refusal = DocumentSupport.deleteDocument(view, document);
                        if (refusal != null) {
                            JOptionPane.showMessageDialog(view, refusal, "Delete", JOptionPane.WARNING_MESSAGE);
                        }
                    }));
                    break;
                case 4:
                    // The cast requires the view to be a MasterView.
                    actions.add(action("Refresh", () -> ((MasterView) view).query()));
                    break;
                case 8:
                    // The import needs the header block to have at least one sub-block. Lines go
                    // into sub-block 0, and the table name passed is the one of the header bean's
                    // class.
                    Block master = header.getBlock();
                    actions.add(new PushImportDocumentLineAction(view, -1, null, LocalPersistence.getTableName(master.getBeanClass()), master,
                            master.getSubBlocks().get(0)));
                    break;
                case 10:
                    actions.add(action("Print", () -> {
                        try {
                            // Prints the header table as it stands. A printer failure is reported
                            // as a warning instead of leaving the action as an exception.
                            header.getTable().print();
                        } catch (java.awt.print.PrinterException ex) {
                            JOptionPane.showMessageDialog(view, ex.getMessage(), "Print", JOptionPane.WARNING_MESSAGE);
                        }
                    }));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An action that runs the work on the selected document, when there is one.
     */
    private static Action action(String name, BlockView header, java.util.function.Consumer<Object> work) {
        // The selected row is read when the work runs, so the action follows the current selection
        // and not one captured when it was built.
        return action(name, () -> {
            if (header.getSelectedRow() != null) {
                work.accept(header.getSelectedRow());
            }
        });
    }

    private static Action action(String name, Runnable work) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                work.run();
            }
        };
    }

    public String getName() {
        return "Functions";
    }

    public Action[] getActions() {
        return actions.toArray(new Action[0]);
    }
}

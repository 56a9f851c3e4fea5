/*
 * Turns each transition id the screen passes into one action, named from NAMES, in the order
 * given. When run, an action sends each document selected in the header block (block -1) through
 * transit, one web service call per document. It collects the refusals, shows the selected row
 * again, and shows the refusals in one warning titled with the action's name. transit returns null
 * once the service answers OK, and it stores the status the service replies with in the document's
 * statusFlg.
 */
package com.solrolin.epbtls.framework;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BlockView;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * The status transitions of the selected documents of a document list, one action per id the
 * screen passes. Each document is moved by the web service, which refuses a transition its status
 * does not allow; the list then shows the new status and trace.
 */
public class DocumentTransitionFunctionGroup {

    /**
     * Indexed directly by transition id, so each id passed must be 0 to 13, or building its action
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"Post", "Unpost", "Cancel", "Reactivate", "Complete", "Reopen", "Hold", "Release", null, null,
        "Close", "Submit for Approval", "Approve", "Reject"};

    private final View view;
    private final Action[] actions;

    public DocumentTransitionFunctionGroup(View view, int[] transitionIds) {
        this.view = view;
        this.actions = new Action[transitionIds.length];
        for (int i = 0; i < transitionIds.length; i++) {
            // i changes with the loop and cannot be captured, so each action keeps its own id
            // through this copy.
            int transitionId = transitionIds[i];
            actions[i] = new AbstractAction(NAMES[transitionId]) {
                public void actionPerformed(ActionEvent e) {
                    List<String> refusals = new ArrayList<String>();
                    // A refused document does not stop the rest: each selected document is tried
                    // in turn.
                    for (Object document : DocumentSupport.selectedRows(view, -1)) {
                        String refusal = transit(document, transitionId);
                        if (refusal != null) {
                            refusals.add(refusal);
                        }
                    }
                    BlockView headerView = DocumentSupport.blockView(view, -1);
                    if (headerView.getSelectedRow() != null) {
                        headerView.showRow(headerView.getSelectedRow());
                    }
                    if (!refusals.isEmpty()) {
                        JOptionPane.showMessageDialog(view, String.join("\n", refusals), String.valueOf(getValue(NAME)), JOptionPane.WARNING_MESSAGE);
                    }
                }
            };
        }
    }

    public String getName() {
        return "Transitions";
    }

    public Action[] getActions() {
        return actions;
    }

    /**
     * Moves the document through the transition; returns the refusal, or null when its status
     * changed.
     */
    public String transit(Object document, int transitionId) {
        ApplicationHome home = DocumentSupport.applicationHome(view);
        // The service receives the document's table name, its recKey as text and the transition id
        // as text, with the home's charset, application, location and user. The document must have
        // a recKey for this call to be made.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeDocumentTransition(home.getCharset(), home.getAppCode(),
                LocalPersistence.getTableName(document.getClass()), FieldAutomator.get(document, "recKey").toString(), String.valueOf(transitionId),
                home.getLocId(), home.getUserId());
        // A null reply means the call itself failed. A reply with any message id other than OK is
        // a refusal, formatted for display.
        if (returnValueManager == null) {
            return "Error talking to web service";
        } else if (!"OK".equals(returnValueManager.getMsgID())) {
            return ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager);
        }
        // On success the reply's message carries the new status, which is set on the in-memory
        // document. Nothing in this method writes it to the local store.
        FieldAutomator.set(document, "statusFlg", returnValueManager.getMsg());
        return null;
    }
}

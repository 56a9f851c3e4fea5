/*
 * Checks the user's GENERATE privilege, shows a GenerateView dialog, then creates Svmas rows
 * through the block view and validates each one. The rows are committed together by one
 * PushImportCommittingThread run, and the master view is requeried afterwards. A refusal, a failed
 * validation or a commit error ends with an information dialog; a cancel ends silently.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BlockView;
import com.bririren.framework.BundleControl;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Svmas;
import com.solrolin.epbtls.framework.DefaultRecordControl;
import com.solrolin.epbtls.framework.action.PushImportCommittingThread;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Generates a batch of new stored-value records from what the user enters in GenerateView: ids
 * prefix + running number, all of one type, amount and expiry date, status generated. Needs the
 * GENERATE privilege; each record must pass the block's validators before any is committed (with
 * record keys and a push, as an import commits).
 */
public class GenerateAction extends AbstractAction {

    /**
     * Field initialisers run before the constructor body, so the bundle is ready when the
     * constructor reads the action name from it.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("svmas", BundleControl.getAppBundleControl());
    private final View compoundView;
    private final int blockViewIndex;
    private final ApplicationHome applicationHome;

    public GenerateAction(View compoundView, int blockViewIndex, ApplicationHome applicationHome) {
        this.compoundView = compoundView;
        this.blockViewIndex = blockViewIndex;
        this.applicationHome = applicationHome;
        putValue(Action.NAME, bundle.getString("ACTION_GENERATE"));
    }

    public void actionPerformed(ActionEvent event) {
        // The action name doubles as the title of every dialog.
        String name = (String) getValue(Action.NAME);
        if (!BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), "GENERATE")) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_NO_PRI_TO_GENERATE"), name, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        GenerateView view = new GenerateView(applicationHome);
        View.showDialog(view, name);
        if (view.isCancelled()) {
            return;
        }
        BlockView blockView = ((MasterView) compoundView).getBlockView(blockViewIndex);
        List<Object> records = new ArrayList<Object>();
        // startNo is parsed for arithmetic, but its text is kept for the padding width below.
        long startNo = Long.parseLong(view.getStartNo());
        for (int i = 0; i < view.getCount(); i++) {
            // Each row is created by the block view, so it is made the way that block makes new
            // rows.
            Svmas svmas = (Svmas) blockView.newRow(null);
            // The width is the digit count of startNo. Prefix SV, startNo 0098 and count 3 give
            // SV0098, SV0099 and SV0100. A number that outgrows the width is not cut, so 9999 + 1
            // gives SV10000.
            svmas.setSvId(view.getPrefix() + String.format("%0" + view.getStartNo().length() + "d", startNo + i));
            svmas.setSvtypeId(view.getSvtypeId());
            svmas.setSvAmt(view.getSvAmt());
            svmas.setExpiryDate(view.getExpiryDate());
            String refusal = DefaultRecordControl.validate(blockView.getBlock(), svmas);
            // One refusal aborts the whole batch before anything is committed, because the commit
            // only happens after the loop.
            if (refusal != null) {
                JOptionPane.showMessageDialog(null, svmas.getSvId() + ": " + refusal, name, JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            records.add(svmas);
        }
        try {
            // run() is called directly, so the commit happens on the calling thread and finishes
            // before the success message. Only IllegalStateException is caught here.
            new PushImportCommittingThread(blockView.getBlock(), records, null).run();
        } catch (IllegalStateException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), name, JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // records.size() equals the requested count here, because any failure returned earlier.
        JOptionPane.showMessageDialog(null, MessageFormat.format(bundle.getString("MESSAGE_GENERATE_SUCCEEDED"), records.size()), name, JOptionPane.INFORMATION_MESSAGE);
        ((MasterView) compoundView).query();
    }
}

/*
 * Checks the user's EDIT privilege, then asks for a new due date and block flag for the selected
 * AP detail row in an OK/Cancel form. The text is parsed, and update writes it to APDTL_VIEW by
 * REC_KEY and copies it onto the bean, so the repainted table shows the new values.
 */
package com.solrolin.app.apdtl;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.FieldValues;
import com.bririren.framework.MasterView;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.beans.ApdtlView;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import java.awt.GridLayout;
import java.util.Date;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * "Edit": changes the due date and the payment block flag of the selected AP detail row, for users
 * with the EDIT privilege.
 */
public class ArapdtlEditAction extends SingleSelectAction {

    public ArapdtlEditAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(NAME, "Edit");
    }

    @Override
    public void act(Object selectedBean) {
        ApplicationHome home = getApplicationHome();
        // Without an ApplicationHome the privilege check is skipped and editing goes ahead.
        if (home != null && !BusinessUtility.checkPrivilege(home.getUserId(), home.getLocId(), home.getAppCode(), "EDIT")) {
            EpbSimpleMessenger.showSimpleMessage("You have no privilege to edit");
            return;
        }
        ApdtlView row = (ApdtlView) selectedBean;
        // Fields start with the row's current values as formatted by FieldValues.
        JTextField dueDate = new JTextField(FieldValues.format(row.getDueDate()), 12);
        JTextField blockFlg = new JTextField(FieldValues.format(row.getBlockFlg()), 2);
        JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
        panel.add(new JLabel("Due Date"));
        panel.add(dueDate);
        panel.add(new JLabel("Block Flg (Y/N)"));
        panel.add(blockFlg);
        // Cancel or closing the form leaves the row untouched.
        if (JOptionPane.showConfirmDialog(getCompoundView(), panel, "Edit", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            // Text that does not parse raises IllegalArgumentException; its message is shown and
            // nothing is stored or repainted.
            update(row, (Date) FieldValues.parse(dueDate.getText(), Date.class), (Character) FieldValues.parse(blockFlg.getText(), Character.class));
        } catch (IllegalArgumentException ex) {
            EpbSimpleMessenger.showSimpleMessage(ex.getMessage());
            return;
        }
        ((MasterView) getCompoundView()).getBlockView(getBlockViewIndex()).getTable().repaint();
    }

    /**
     * Stores the due date and block flag of the row.
     */
    public void update(ApdtlView row, Date dueDate, Character blockFlg) {
        // A null flag is stored as NULL; otherwise the Character is bound as a one-letter string,
        // for example 'Y' as "Y".
        LocalPersistence.executeUpdate("UPDATE APDTL_VIEW SET DUE_DATE = ?, BLOCK_FLG = ? WHERE REC_KEY = ?",
                new Object[]{dueDate, blockFlg == null ? null : blockFlg.toString(), row.getRecKey()});
        // The bean is changed only after executeUpdate returns, keeping it in step with what was
        // written.
        row.setDueDate(dueDate);
        row.setBlockFlg(blockFlg);
    }
}

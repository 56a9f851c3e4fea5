/*
 * Loads the locations assigned to the logged-in user when it is built, lists them in a combo box,
 * and preselects the current location. OK passes the selected index to choose, which writes that
 * location and its organisation into EpbSharedObjects and sets confirmed. Subclasses read
 * confirmed to report OK or CANCEL.
 */
package com.solrolin.epbusl.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lets the user choose one of the locations given to them (EP_USER_LOC); OK makes it, and its
 * organisation, the current ones.
 */
abstract class LocationChooserDialog extends JDialog {

    /**
     * Each row holds LOC_ID, NAME and ORG_ID at indexes 0, 1 and 2. Combo items are added in the
     * same order, so a combo index is also a row index.
     */
    private final Vector<Vector<Object>> locations;
    private final JComboBox<String> locationComboBox = new JComboBox<String>();
    /**
     * Stays false when the dialog is cancelled or closed; only a successful choose sets it.
     */
    protected boolean confirmed;

    LocationChooserDialog(Frame owner, boolean modal, String title) {
        super(owner, title, modal);
        locations = LocalPersistence.getResultRows("SELECT L.LOC_ID, L.NAME, L.ORG_ID FROM EP_USER_LOC U, EP_LOC L WHERE U.LOC_ID = L.LOC_ID AND U.USER_ID = ? ORDER BY L.LOC_ID",
                new Object[]{EpbSharedObjects.getUserId()});
        for (Vector<Object> location : locations) {
            locationComboBox.addItem(location.get(0) + " - " + location.get(1));
            // When no row matches the current location, the combo keeps its first item, which
            // JComboBox selects as soon as it is added.
            if (location.get(0).equals(EpbSharedObjects.getLocId())) {
                locationComboBox.setSelectedIndex(locationComboBox.getItemCount() - 1);
            }
        }
        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> choose(locationComboBox.getSelectedIndex()));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> dispose());
        JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        centerPanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
        centerPanel.add(new JLabel("Location:"));
        centerPanel.add(locationComboBox);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
        pack();
    }

    void choose(int index) {
        // -1 means nothing is selected, for example when the user has no locations; nothing
        // changes and the dialog stays open.
        if (index < 0) {
            return;
        }
        // Location and organisation are set together from the same row, so they always belong to
        // each other.
        EpbSharedObjects.setLocId((String) locations.get(index).get(0));
        EpbSharedObjects.setOrgId((String) locations.get(index).get(2));
        confirmed = true;
        dispose();
    }
}

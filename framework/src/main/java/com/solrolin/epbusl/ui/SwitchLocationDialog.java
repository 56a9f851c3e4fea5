/*
 * Reuses the location chooser under the title "Switch Location", reporting OK or CANCEL.
 */
package com.solrolin.epbusl.ui;

import java.awt.Frame;

/**
 * Switches the location the user works at.
 */
public class SwitchLocationDialog extends LocationChooserDialog {

    public enum SwitchLocationDialogSelection {
        OK, CANCEL
    }

    public SwitchLocationDialog(Frame owner, boolean modal) {
        super(owner, modal, "Switch Location");
    }

    /**
     * OK only when a location was actually chosen; cancelling or closing gives CANCEL.
     */
    public SwitchLocationDialogSelection getUserSelection() {
        return confirmed ? SwitchLocationDialogSelection.OK : SwitchLocationDialogSelection.CANCEL;
    }
}

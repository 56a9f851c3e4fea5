package com.solrolin.epbusl.ui;

import java.awt.Frame;

/**
 * Asks for the location to work at after login.
 */
public class LocationDialog extends LocationChooserDialog {

    public enum LocationDialogSelection {
        OK, CANCEL
    }

    public LocationDialog(Frame owner, boolean modal) {
        super(owner, modal, "Location");
    }

    public LocationDialogSelection getUserSelection() {
        return confirmed ? LocationDialogSelection.OK : LocationDialogSelection.CANCEL;
    }
}

package com.solrolin.epbshl.ui;

import javax.swing.JDialog;

/**
 * Tells the user that transfers of the organisation are still queued: wait, or ignore and exit.
 */
public class QueueDialog extends JDialog {

    private boolean ignored;

    public QueueDialog() {
        setModal(true);
    }

    public boolean isIgnored() {
        return ignored;
    }
}

package com.solrolin.epbusl.ui;

import java.awt.Frame;
import javax.swing.JDialog;

/**
 * Locks the screen until the user's password is given.
 */
public class LockScreenDialog extends JDialog {

    public LockScreenDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }
}

package com.solrolin.epbusl.ui;

import java.awt.Frame;
import javax.swing.JDialog;

/**
 * Changes the password of the user's mail account.
 */
public class ChangeEmailPasswordDialog extends JDialog {

    private String currentUser;

    public ChangeEmailPasswordDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }
}

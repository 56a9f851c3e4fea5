/*
 * Stands in for a password dialog: showing it opens PasswordView's dialog for the current user and
 * records whether that dialog was completed.
 */
package com.solrolin.epbusl.ui;

import com.solrolin.epbusl.PasswordView;
import java.awt.Frame;
import javax.swing.JDialog;

/**
 * Changes a user's password: shows the password view for the current user.
 */
public class ChangePasswordDialog extends JDialog {

    private String currentUser;
    /**
     * Starts as true, so a dialog that is never shown reports itself as cancelled.
     */
    private boolean cancelled = true;

    public ChangePasswordDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // PasswordView returning true counts as done, so cancelled is its inverse; this
            // JDialog itself is not displayed, and setVisible(false) does nothing.
            cancelled = !PasswordView.showPasswordDialog(currentUser, (Frame) getOwner());
        }
    }
}

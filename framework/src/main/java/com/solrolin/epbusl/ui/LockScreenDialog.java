/*
 * Shows a password prompt that cannot be closed from the window frame. When shown modally over a
 * root-pane owner, it hides the owner behind a covering glass pane. The Unlock button, or Enter,
 * sends the user id and encoded password to the web service's CheckLogin. Only an "OK" reply
 * disposes the dialog, which ends the modal setVisible call and restores the owner's original
 * glass pane.
 */
package com.solrolin.epbusl.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.RootPaneContainer;

/**
 * Locks the screen: while shown, the owner's content is hidden and the dialog can not be closed;
 * it goes away only when the current user's password is given (checked by the web service).
 */
public class LockScreenDialog extends JDialog {

    private final JPasswordField passwordField = new JPasswordField(16);

    public LockScreenDialog(Frame owner, boolean modal) {
        super(owner, "Screen Locked", modal);
        // The window's close button is ignored, so unlock is the only way out.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        JButton unlockButton = new JButton("Unlock");
        unlockButton.addActionListener(e -> unlock());
        JPanel panel = new JPanel(new GridLayout(3, 1, 6, 6));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        // The user id is read once, when the dialog is built.
        panel.add(new JLabel("Locked by " + EpbSharedObjects.getUserId() + ". Enter your password to unlock."));
        panel.add(passwordField);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttonPanel.add(unlockButton);
        panel.add(buttonPanel);
        getContentPane().add(panel);
        getRootPane().setDefaultButton(unlockButton);
        pack();
    }

    /**
     * A modal lock covers the owner's content (menus included) with an opaque glass pane until it
     * is unlocked.
     */
    @Override
    public void setVisible(boolean visible) {
        // Hiding the dialog, a non-modal dialog, or an owner without a root pane falls back to
        // plain JDialog behaviour with no cover.
        if (!visible || !isModal() || !(getOwner() instanceof RootPaneContainer)) {
            super.setVisible(visible);
            return;
        }
        RootPaneContainer owner = (RootPaneContainer) getOwner();
        Component glassPane = owner.getGlassPane();
        JPanel cover = new JPanel();
        // A visible glass pane takes the owner's mouse events, and a default opaque JPanel paints
        // over its content, menu bar included.
        owner.setGlassPane(cover);
        cover.setVisible(true);
        try {
            // For a modal dialog this call blocks until the dialog is disposed, so the finally
            // block runs only after unlocking, or if showing fails.
            super.setVisible(true);
        } finally {
            cover.setVisible(false);
            // The owner's previous glass pane is put back, so the cover never outlives the lock.
            owner.setGlassPane(glassPane);
        }
    }

    private void unlock() {
        try {
            ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeCheckLogin(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(),
                    EpbSharedObjects.getUserId(), EpbApplicationUtility.getEncodedPassword(new String(passwordField.getPassword())), "");
            // A null reply comes from EpbWebServiceConsumer when no URL is set, the HTTP status is
            // not 200, or the call throws; any other msgID means the password was refused.
            if (returnValueManager != null && "OK".equals(returnValueManager.getMsgID())) {
                dispose();
                return;
            }
            // The two messages tell an unreachable service apart from a wrong password, since in
            // both cases the screen stays locked.
            JOptionPane.showMessageDialog(this, returnValueManager == null ? "No reply from the web service, the password can not be checked" : "Wrong password",
                    getTitle(), JOptionPane.WARNING_MESSAGE);
            // Selecting the old text lets the next try overwrite it.
            passwordField.selectAll();
            passwordField.requestFocusInWindow();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}

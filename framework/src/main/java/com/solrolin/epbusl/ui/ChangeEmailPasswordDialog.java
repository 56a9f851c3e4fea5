/*
 * Builds a small dialog showing the user and two password fields; OK runs save, which checks that
 * the new password is not empty and matches its verification, then writes it to EP_USER for the
 * user given to setCurrentUser. setCurrentUser should be called before the dialog is shown so the
 * label and the UPDATE both name that user. The dialog closes only after a successful save;
 * warnings and errors leave it open for another try.
 */
package com.solrolin.epbusl.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import java.awt.BorderLayout;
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

/**
 * Changes the password of the user's mail account: the new password, given twice, is stored in
 * EP_USER.EMAIL_PASSWORD as typed, since it is needed to log in to the mail server.
 */
public class ChangeEmailPasswordDialog extends JDialog {

    private String currentUser;
    private final JLabel userLabel = new JLabel();
    private final JPasswordField newPasswordField = new JPasswordField(16);
    private final JPasswordField verificationField = new JPasswordField(16);

    public ChangeEmailPasswordDialog(Frame owner, boolean modal) {
        super(owner, "Change Email Password", modal);
        // Three rows of label/field pairs, filled left to right in the order they are added below.
        JPanel fieldPanel = new JPanel(new GridLayout(3, 2, 6, 6));
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        fieldPanel.add(new JLabel("User:"));
        fieldPanel.add(userLabel);
        fieldPanel.add(new JLabel("New Password:"));
        fieldPanel.add(newPasswordField);
        fieldPanel.add(new JLabel("Verification:"));
        fieldPanel.add(verificationField);
        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> save());
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> dispose());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(fieldPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Enter in either password field presses OK and so runs save.
        getRootPane().setDefaultButton(okButton);
        pack();
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
        userLabel.setText(currentUser);
    }

    private void save() {
        try {
            // getPassword returns a char array, which is turned into a String so it can be
            // compared and bound to the update.
            String newPassword = new String(newPasswordField.getPassword());
            if (newPassword.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter the new password", getTitle(), JOptionPane.WARNING_MESSAGE);
                return;
            }
            // On a mismatch, only the verification field is selected and focused, so retyping
            // replaces its text while the new password is kept.
            if (!newPassword.equals(new String(verificationField.getPassword()))) {
                JOptionPane.showMessageDialog(this, "The new password and its verification do not match", getTitle(), JOptionPane.WARNING_MESSAGE);
                verificationField.selectAll();
                verificationField.requestFocusInWindow();
                return;
            }
            // The stored value is the text exactly as typed, with no trimming.
            LocalPersistence.executeUpdate("UPDATE EP_USER SET EMAIL_PASSWORD = ? WHERE USER_ID = ?", new Object[]{newPassword, currentUser});
            JOptionPane.showMessageDialog(this, "The email password is changed", getTitle(), JOptionPane.INFORMATION_MESSAGE);
            dispose();
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}

/*
 * Shows a modal change-password dialog for one user and reports whether the password was actually
 * changed. showPasswordDialog builds the view, places it in a modal JDialog, blocks until the
 * dialog closes, then returns the inverse of the view's cancelled flag. OK runs doOK, which checks
 * the current password through a check-login web service call, then checks the new and
 * verification fields and the optional password policy settings, then sends the encoded new
 * password to a second web service call and finally updates the local EP_USER row. Cancel, Escape
 * and the window close box all go through doCancel. The cancelled flag starts true and only a
 * fully successful doOK sets it false.
 */
package com.solrolin.epbusl;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpUser;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PasswordView extends View {

    /**
     * Being static synchronized, only one call runs at a time across the class. The caller's
     * thread stays inside this method while the modal dialog is open.
     */
    public static synchronized boolean showPasswordDialog(String userName, Frame parentFrame) {
        PasswordView passwordView = new PasswordView(userName);
        WindowListener windowListener = new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                passwordView.doCancel();
            }
        };
        JDialog dialog = new JDialog(parentFrame, true);
        // The close box does nothing by itself, so closing reaches the listener and doCancel,
        // which records the outcome as cancelled before handing off to the inherited cleanup.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(windowListener);
        dialog.getContentPane().add(passwordView);
        dialog.pack();
        // A null reference component centres the dialog on the screen rather than on parentFrame.
        dialog.setLocationRelativeTo(null);
        // The title comes from the same epbusl bundle that postInit uses for the labels.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("epbusl", BundleControl.getLibBundleControl());
        String initialTitle = resourceBundle.getString("STRING_CHANGE_PASSWORD");
        dialog.setTitle(initialTitle);
        // setVisible(true) on a modal dialog blocks here until the dialog is hidden, so the lines
        // below run only after OK has succeeded or the user has cancelled.
        dialog.setVisible(true);
        // After the dialog is hidden its children and the listener are detached from it.
        dialog.removeAll();
        dialog.removeWindowListener(windowListener);
        // cancelled is still true unless doOK reached its last steps. That means the close box,
        // Escape, Cancel, and any attempt left unfinished after a failed check all return false.
        return !passwordView.cancelled;        
    }

    @Override
    public void cleanup() {
    }

    /**
     * This must run after initComponents, because it replaces the English placeholder texts set
     * there and attaches the actions to buttons that initComponents creates. Enter and Escape are
     * bound with WHEN_IN_FOCUSED_WINDOW, so they fire whichever field has the focus.
     */
    private void postInit() {
        userNameLabel.setText(bundle.getString("STRING_USER_NAME"));
        currentPasswordLabel.setText(bundle.getString("STRING_CURRENT_PASSWORD"));
        newPasswordLabel.setText(bundle.getString("STRING_NEW_PASSWORD"));
        verificationLabel.setText(bundle.getString("STRING_VERIFICATION"));

        okButton.setAction(okAction);
        cancelButton.setAction(cancelAction);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ENTER, "enter");
        getActionMap().put("enter", okAction);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);

        
        userNameTextField.setText(userName);
        
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failure shows a message,
     * usually moves the focus to a field, and returns with the dialog still open and cancelled
     * still true.
     */
    private void doOK() {
        String currentPassword = new String(currentPasswordField.getPassword());
        String encodedCurrentPassword = EpbApplicationUtility.getEncodedPassword(currentPassword);
        // The typed current password is encoded and sent as a login check. A null result or any
        // message id other than "OK" is treated as a wrong current password, and the later checks
        // are not reached.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeCheckLogin(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(), userName, encodedCurrentPassword, "");
        if (returnValueManager == null || !"OK".equals(returnValueManager.getMsgID())) {
            JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_CURRENT_PASSWORD_INCORRECT"), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
            currentPasswordField.requestFocusInWindow();
            currentPasswordField.selectAll();
            return;
        }
        String newPassword = new String(newPasswordField.getPassword());
        String verification = new String(verificationPasswordField.getPassword());
        if (newPassword == null || newPassword.isEmpty() || verification == null || verification.isEmpty()) {
            JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_NEW_PASSWORD_NEEDED"), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
            // The focus goes to the first empty field. With the new password "abc" and an empty
            // verification field, the focus goes to the verification field. With an empty new
            // password, it goes to the new password field whatever the verification field holds.
            JPasswordField passwordField = (newPassword != null && !newPassword.isEmpty()) ? verificationPasswordField : newPasswordField;
            passwordField.requestFocusInWindow();
            passwordField.selectAll();
            return;
        }
        // The comparison is exact and case-sensitive, so "Abc1" and "abc1" do not match.
        if (!verification.equals(newPassword)) {
            JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_NEW_PASSWORD_MISMATCH"), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
            verificationPasswordField.requestFocusInWindow();
            verificationPasswordField.selectAll();
            return;
        }
        // The three policy checks below run only when PWDCONT is exactly "Y". Any other value,
        // including null, skips all of them.
        String controlEnabled = EpbCommonQueryUtility.getSetting("PWDCONT");
        //=== PWDCONT
        if ("Y".equals(controlEnabled)) {
            String minimumLengthString = EpbCommonQueryUtility.getSetting("PWDLTH");
            // parseInt throws NumberFormatException when PWDLTH is null or not an integer. For
            // example, if PWDLTH is "8", then "abc123" (length 6) is rejected and the message ends
            // with ": 8".
            int minimumLength = Integer.parseInt(minimumLengthString);
            if (newPassword.length() < minimumLength) {
                JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_PASSWORD_MINMUM_LENGTH_CONTROL") + ": " + minimumLengthString, bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
                currentPasswordField.requestFocusInWindow();
                currentPasswordField.selectAll();
                return;
            }
            //=== PWDUSERID
            String pwduserIdSetting = EpbCommonQueryUtility.getSetting("PWDUSERID");
            // The user-name rule applies only when PWDUSERID is "Y". It uses exact, case-sensitive
            // equality, so "JOHN" passes for user "john".
            if ("Y".equals(pwduserIdSetting) && newPassword.equals(userName)) {
                JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_PASSWORD_CAN_NOT_BE_USER_NAME"), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
                currentPasswordField.requestFocusInWindow();
                currentPasswordField.selectAll();
                return;
            }
            //=== PWDCHAR
            String pwdcharSetting = EpbCommonQueryUtility.getSetting("PWDCHAR");
            if ("Y".equals(pwdcharSetting)) {
                boolean alphabeticLetterFound = false;
                boolean numberFound = false;
                // Each flag stays true once set. For "abc123" both flags end true and the password
                // passes; for "abcdef" numberFound stays false and it is rejected. isLetter and
                // isDigit accept any Unicode letter or digit, not only ASCII.
                for (char character : newPassword.toCharArray()) {
                    alphabeticLetterFound = alphabeticLetterFound || Character.isLetter(character);
                    numberFound = numberFound || Character.isDigit(character);
                }
                if (!alphabeticLetterFound || !numberFound) {
                    JOptionPane.showMessageDialog(this, bundle.getString("MESSAGE_PASSWORD_REQUIRES_ONE_LETTER_ONE_NUMBER"), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
                    currentPasswordField.requestFocusInWindow();
                    currentPasswordField.selectAll();
                    return;
                }
            }
            
        }
 
        
        // The new password is encoded the same way as the current password before it is sent.
        String encodedNewPassword = EpbApplicationUtility.getEncodedPassword(newPassword);
        // The change is submitted on behalf of the signed-in user id from the shared objects. On
        // failure the dialog stays open and shows the formatted return information, or a fixed
        // text when no result came back.
        returnValueManager = new EpbWebServiceConsumer().consumeSetUserPwd(EpbSharedObjects.getCharset(), userName, encodedNewPassword, EpbSharedObjects.getUserId());
        if (returnValueManager == null || !"OK".equals(returnValueManager.getMsgID())) {
            JOptionPane.showMessageDialog(this, returnValueManager == null ? "error talking to web service" : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager), bundle.getString("STRING_CHANGE_PASSWORD"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // The local copy is updated only after the server has accepted the change, and only when
        // exactly one EP_USER row matches. With zero rows or several rows the local copy is left
        // as it is, but the dialog still reports success.
        List<Object> epUserResultList = LocalPersistence.getResultList(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = ?", new Object[]{userName});
        if (epUserResultList != null && epUserResultList.size() == 1) {
            EpUser epUser = (EpUser) epUserResultList.get(0);
            epUser.setUserPwd(encodedNewPassword);
            // the password has just been changed, so a pending forced change is no longer needed
            if (new Character('Y').equals(epUser.getPwdForceChange()) ){
            epUser.setPwdForceChange('N');
            }

            // The merge result is only logged, so a failed local merge does not stop the dialog
            // from reporting success.
            boolean merged = EpbApplicationUtility.mergeEntityBeanWithRecKey(epUserResultList);
            LOG.debug("locally merged: " + merged);
        }
        // This is the only place where cancelled becomes false, so showPasswordDialog returns
        // true.
        cancelled = false;
        super.cleanUpAndDisposeContainer();
    }

    /**
     * This is shared by the Cancel button, the Escape key and the window close box.
     */
    private void doCancel() {
        cancelled = true;
        super.cleanUpAndDisposeContainer();
    }

    private static final Log LOG = LogFactory.getLog(PasswordView.class);

    /**
     * This bundle is initialized before the constructor body runs, so the constructor can read the
     * action names from it.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("epbusl", BundleControl.getLibBundleControl());
    private final String userName;
    private final Action okAction;
    private final Action cancelAction;
    /**
     * The flag starts true so that every way of closing the dialog other than a completed doOK
     * counts as cancelled.
     */
    private boolean cancelled = true;

    /**
     * The constructor is private, so instances come only from showPasswordDialog. The actions are
     * created before initComponents and postInit because postInit attaches them to the buttons and
     * key bindings.
     */
    private PasswordView(String userName) {
        this.userName = userName;
        this.okAction = new AbstractAction(bundle.getString("ACTION_OK")) {

            @Override
            public void actionPerformed(ActionEvent e) {
                doOK();
            }
        };
        this.cancelAction = new AbstractAction(bundle.getString("ACTION_CANCEL")) {

            @Override
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        };
        initComponents();
        postInit();
    }

    /**
     * This builds the fields with English placeholder texts, which postInit later replaces, and
     * lays them out with GroupLayout. The labels column is right-aligned next to the input column.
     * The four dummy labels act as spacers: dummyLabel2 and dummyLabel3 can stretch on either side
     * of the buttons, and dummyLabel1 and dummyLabel4 span the full width above and below.
     */
    private void initComponents() {
        dummyLabel1 = new JLabel();
        userNameLabel = new JLabel();
        userNameTextField = new JTextField();
        currentPasswordLabel = new JLabel();
        currentPasswordField = new JPasswordField();
        newPasswordLabel = new JLabel();
        newPasswordField = new JPasswordField();
        verificationLabel = new JLabel();
        verificationPasswordField = new JPasswordField();
        dummyLabel2 = new JLabel();
        okButton = new JButton();
        cancelButton = new JButton();
        dummyLabel3 = new JLabel();
        dummyLabel4 = new JLabel();

        userNameLabel.setText("User Name:");

        // The user name is shown only; it cannot be edited and is skipped by focus traversal, so
        // the Tab key starts at the current password.
        userNameTextField.setEditable(false);
        userNameTextField.setFocusable(false);

        currentPasswordLabel.setText("Current Password:");

        newPasswordLabel.setText("New Password:");

        verificationLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        verificationLabel.setText("Verification:");

        okButton.setText("OK");
        okButton.setFocusPainted(false);
        okButton.setOpaque(false);

        cancelButton.setText("Cancel");
        cancelButton.setFocusPainted(false);
        cancelButton.setOpaque(false);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dummyLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(newPasswordLabel)
                            .addComponent(currentPasswordLabel)
                            .addComponent(userNameLabel)
                            .addComponent(verificationLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(userNameTextField)
                            .addComponent(currentPasswordField)
                            .addComponent(newPasswordField)
                            .addComponent(verificationPasswordField)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(dummyLabel2, GroupLayout.DEFAULT_SIZE, 49, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dummyLabel3, GroupLayout.DEFAULT_SIZE, 49, Short.MAX_VALUE)))
                .addContainerGap())
            .addComponent(dummyLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // This gives OK and Cancel the same width even when their localized texts differ in
        // length.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, okButton});

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(dummyLabel1)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(userNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userNameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(currentPasswordLabel)
                    .addComponent(currentPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(newPasswordLabel)
                    .addComponent(newPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(verificationPasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(verificationLabel))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(okButton)
                    .addComponent(cancelButton)
                    .addComponent(dummyLabel3)
                    .addComponent(dummyLabel2))
                .addGap(18, 18, 18)
                .addComponent(dummyLabel4))
        );

        // This makes the two buttons and the two stretching spacers beside them the same height,
        // so they line up in one row.
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {cancelButton, dummyLabel2, dummyLabel3, okButton});

    }

    private JButton cancelButton;
    private JPasswordField currentPasswordField;
    private JLabel currentPasswordLabel;
    private JLabel dummyLabel1;
    private JLabel dummyLabel2;
    private JLabel dummyLabel3;
    private JLabel dummyLabel4;
    private JPasswordField newPasswordField;
    private JLabel newPasswordLabel;
    private JButton okButton;
    private JLabel userNameLabel;
    private JTextField userNameTextField;
    private JLabel verificationLabel;
    private JPasswordField verificationPasswordField;
}

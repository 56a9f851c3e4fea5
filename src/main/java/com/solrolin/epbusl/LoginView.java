/*
 * Shows a user name and password form in a modal dialog and, after the web service accepts the
 * login, writes the user, the charset and possibly the location and organisation into the shared
 * session state. showLoginDialog builds the view, blocks on the modal dialog and returns the
 * loggedIn flag, which only doLogin sets. OK and Enter run doLogin and close the dialog on
 * success. Cancel, Escape and the window close button close it without setting the flag. The local
 * database is queried only after the web service answers OK.
 */
package com.solrolin.epbusl;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The login view. The user name and password are checked by the web service; on success the user,
 * the user's charset and, when the user has exactly one location, that location and its
 * organisation become the current ones.
 */
public class LoginView extends View {

    /**
     * Opens a modal login dialog; true once a login succeeded, false when the user gave up.
     */
    public static synchronized boolean showLoginDialog() {
        final LoginView loginView = new LoginView();
        JDialog dialog = new JDialog((java.awt.Frame) null, loginView.bundle.getString("STRING_LOGIN"), true);
        // The close button does nothing by itself; the listener below sends it through
        // cleanUpAndDisposeContainer, the same path Cancel takes.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                loginView.cleanUpAndDisposeContainer();
            }
        });
        dialog.getContentPane().add(loginView);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        // On a modal dialog setVisible blocks until the dialog is disposed, so loggedIn is read
        // only after the user has finished.
        dialog.setVisible(true);
        return loginView.loggedIn;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Checks the user name and password; a refusal is told and the password field selected for
     * another try.
     */
    boolean doLogin(String userName, String password) {
        // The password is sent in encoded form, together with the shared charset and site number;
        // the last argument is an empty string.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeCheckLogin(EpbSharedObjects.getCharset(),
                EpbSharedObjects.getSiteNum(), userName, EpbApplicationUtility.getEncodedPassword(password), "");
        // Both a null reply and any message id other than "OK" count as a refusal. A null reply
        // shows the no-reply text; any other refusal appends the formatted reply details to the
        // failure text.
        if (returnValueManager == null || !"OK".equals(returnValueManager.getMsgID())) {
            JOptionPane.showMessageDialog(this, returnValueManager == null ? bundle.getString("MESSAGE_NO_REPLY")
                    : bundle.getString("MESSAGE_LOGIN_FAILED") + "\n" + ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager),
                    bundle.getString("STRING_LOGIN"), JOptionPane.INFORMATION_MESSAGE);
            passwordField.requestFocusInWindow();
            passwordField.selectAll();
            return false;
        }
        // The user id is set even when no local EP_USER row exists. The charset changes only when
        // a row exists and its CHAR_SET is not null; otherwise the previous charset stays.
        Vector<Vector<Object>> users = LocalPersistence.getResultRows("SELECT USER_ID, CHAR_SET FROM EP_USER WHERE USER_ID = ?", new Object[]{userName});
        EpbSharedObjects.setUserId(userName);
        if (!users.isEmpty() && users.get(0).get(1) != null) {
            EpbSharedObjects.setCharset((String) users.get(0).get(1));
        }
        Vector<Vector<Object>> locations = LocalPersistence.getResultRows("SELECT L.LOC_ID, L.ORG_ID FROM EP_USER_LOC U, EP_LOC L WHERE U.LOC_ID = L.LOC_ID AND U.USER_ID = ?", new Object[]{userName});
        // With zero locations, or with several (for example two EP_USER_LOC rows), the current
        // location and organisation are left as they were.
        if (locations.size() == 1) {
            EpbSharedObjects.setLocId((String) locations.get(0).get(0));
            EpbSharedObjects.setOrgId((String) locations.get(0).get(1));
        }
        loggedIn = true;
        return true;
    }

    /**
     * Field initializers run before the constructor body, so the bundle is already loaded when the
     * actions read their labels.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("epbusl", BundleControl.getLibBundleControl());
    private final JTextField userNameTextField = new JTextField(16);
    private final JPasswordField passwordField = new JPasswordField(16);
    private boolean loggedIn;

    private LoginView() {
        Action okAction = new AbstractAction(bundle.getString("ACTION_OK")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The user name is trimmed and the password is not.
                if (doLogin(userNameTextField.getText().trim(), new String(passwordField.getPassword()))) {
                    cleanUpAndDisposeContainer();
                }
            }
        };
        Action cancelAction = new AbstractAction(bundle.getString("ACTION_CANCEL")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                cleanUpAndDisposeContainer();
            }
        };
        setLayout(new GridLayout(3, 2, 6, 6));
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        add(new JLabel(bundle.getString("STRING_USER_NAME")));
        add(userNameTextField);
        add(new JLabel(bundle.getString("STRING_PASSWORD")));
        add(passwordField);
        add(new JButton(okAction));
        add(new JButton(cancelAction));
        // WHEN_IN_FOCUSED_WINDOW makes Enter and Escape work wherever focus is in the dialog; they
        // run the same actions as OK and Cancel.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ENTER, "enter");
        getActionMap().put("enter", okAction);
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);
    }
}

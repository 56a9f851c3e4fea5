/*
 * Tests the change-password dialog against the test database by driving its Swing fields and
 * buttons. For each test, a user row is inserted that is due to change its password, and it is
 * deleted after the test. The change helper opens the dialog on its own thread and fills its three
 * password fields. It presses OK, and a DialogCloser records and closes any message dialog. The
 * test then checks the dialog's result, the captured message text and the USER_PWD column. The
 * PWDCONT system setting is switched off in one test and restored afterwards.
 */
package com.solrolin.epbusl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.awt.Component;
import java.awt.Window;
import java.sql.Timestamp;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The change-password dialog (PasswordView.showPasswordDialog) and its rules, for a test user
 * USER01 whose password is "user01pw" and who is due to change it.
 */
public class PasswordViewTest {

    private static final String USER = "USER01";
    private static final String PASSWORD = "user01pw";

    /** The text of the message the last change showed, or null. */
    private String message;

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
    }

    @Before
    public void insertUser() throws Exception {
        // The stored password is encoded the same way assertStored encodes its expected value, so
        // the two compare as equal column strings.
        StartupFixture.update("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, USER_PWD, CHAR_SET, PWD_FORCE_CHANGE, PWD_INIT_DATE, STATUS_FLG, ADMIN_FLG)"
                + " VALUES (990001, ?, 'Test User', ?, 'eng', 'Y', ?, 'A', 'N')",
                USER, EpbApplicationUtility.getEncodedPassword(PASSWORD), new Timestamp(System.currentTimeMillis()));
        EpbSharedObjects.setUserId(USER);
    }

    @After
    public void deleteUser() throws Exception {
        StartupFixture.update("DELETE FROM EP_USER WHERE USER_ID = ?", USER);
    }

    @Test(timeout = 30000)
    public void newPasswordIsStoredAndForcedChangeCleared() throws Exception {
        assertTrue(change(PASSWORD, "abc123", "abc123"));

        // A successful change is expected to show no message dialog at all, so message stays null.
        assertNull(message);
        assertStored("abc123");
        assertEquals("N", StartupFixture.value("SELECT PWD_FORCE_CHANGE FROM EP_USER WHERE USER_ID = ?", USER));
    }

    @Test(timeout = 30000)
    public void wrongCurrentPasswordIsRefused() throws Exception {
        assertRefused("The current password is incorrect", "user01px", "abc123", "abc123");
    }

    @Test(timeout = 30000)
    public void verificationMustMatch() throws Exception {
        assertRefused("do not match", PASSWORD, "abc123", "abc124");
    }

    @Test(timeout = 30000)
    public void passwordShorterThanPwdlthIsRefused() throws Exception {
        assertRefused("shorter than the minimum length: 6", PASSWORD, "abc12", "abc12");
    }

    @Test(timeout = 30000)
    public void passwordEqualToUserNameIsRefused() throws Exception {
        assertRefused("can not be the user name", PASSWORD, USER, USER);
    }

    @Test(timeout = 30000)
    public void passwordWithoutDigitIsRefused() throws Exception {
        assertRefused("one letter and one number", PASSWORD, "abcdefg", "abcdefg");
    }

    @Test(timeout = 30000)
    public void rulesApplyOnlyUnderPwdcont() throws Exception {
        StartupFixture.update("UPDATE EP_SYS_SETTING SET SET_STRING = 'N' WHERE SET_ID = 'PWDCONT'");
        try {
            // Under PWDCONT 'N', a three-character password with no length check is expected to be
            // accepted.
            assertTrue(change(PASSWORD, "abc", "abc"));
        } finally {
            // The setting is restored in finally because other tests share this database row and
            // expect the rules to be on.
            StartupFixture.update("UPDATE EP_SYS_SETTING SET SET_STRING = 'Y' WHERE SET_ID = 'PWDCONT'");
        }
        assertStored("abc");
    }

    private void assertRefused(String expectedMessage, String current, String newPassword, String verification) throws Exception {
        assertFalse(change(current, newPassword, verification));

        assertNotNull(message);
        assertTrue(message, message.contains(expectedMessage));
        // A refused change must leave the original password stored.
        assertStored(PASSWORD);
    }

    private static void assertStored(String password) throws Exception {
        assertEquals(EpbApplicationUtility.getEncodedPassword(password),
                StartupFixture.value("SELECT USER_PWD FROM EP_USER WHERE USER_ID = ?", USER));
    }

    /**
     * Opens the dialog as the program does, fills current, new and verification password, presses
     * OK and, if the dialog is still open after a message, Cancel. Returns what the dialog returns.
     */
    private boolean change(String current, String newPassword, String verification) throws Exception {
        // The closer starts before the dialog, so a message raised by OK is already being watched
        // for.
        DialogCloser closer = DialogCloser.watch();
        // The dialog runs on its own thread so this thread can fill and press it while the call
        // waits. Its result is read at the end of the method.
        FutureTask<Boolean> dialogResult = new FutureTask<Boolean>(() -> PasswordView.showPasswordDialog(USER, null));
        new Thread(dialogResult, "password dialog").start();
        Window dialog = null;
        try {
            dialog = awaitPasswordDialog();
            Window shown = dialog;
            SwingUtilities.invokeAndWait(() -> {
                List<JPasswordField> fields = DialogCloser.findAll(shown, JPasswordField.class);
                // The fields are sorted by screen position, so index 0, 1 and 2 are the top,
                // middle and bottom fields: current, new and verification.
                fields.sort(Comparator.comparingInt(Component::getY));
                fields.get(0).setText(current);
                fields.get(1).setText(newPassword);
                fields.get(2).setText(verification);
            });
            // later: OK waits in its message dialog until the closer closes that
            SwingUtilities.invokeLater(() -> button(shown, "OK").doClick());
            // The loop polls every 50 ms for up to 10 s. It stops when the dialog closes
            // (accepted) or a message has been captured (refused).
            for (int i = 0; i < 200 && shown.isShowing() && closer.messages().isEmpty(); i++) {
                Thread.sleep(50);
            }
        } finally {
            // After a refusal the dialog is still open, so Cancel makes showPasswordDialog return,
            // which these tests expect to be false.
            if (dialog != null && dialog.isShowing()) {
                Window shown = dialog;
                SwingUtilities.invokeAndWait(() -> button(shown, "Cancel").doClick());
            }
            List<String> messages = closer.stopWatching();
            // Several captured messages are joined with line breaks, and null means none was
            // shown.
            message = messages.isEmpty() ? null : String.join("\n", messages);
        }
        // If the dialog never returns, get throws TimeoutException after 10 s and the test fails.
        return dialogResult.get(10, TimeUnit.SECONDS);
    }

    /**
     * Every 50 ms for up to 10 s, this scans all windows for a showing one that contains a
     * PasswordView component.
     */
    private static Window awaitPasswordDialog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && !DialogCloser.findAll(window, PasswordView.class).isEmpty()) {
                    return window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no password dialog");
    }

    private static JButton button(Window dialog, String text) {
        // If no button has exactly this text, get throws NoSuchElementException.
        return DialogCloser.findAll(dialog, JButton.class).stream().filter(button -> text.equals(button.getText())).findFirst().get();
    }
}

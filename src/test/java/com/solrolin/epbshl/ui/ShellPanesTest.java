/*
 * Exercises one shell window across many tests: the flash board, the side bar panes, status-line
 * bulletins, the board's to-do and mail lists, a location switch, the screen lock, the mail
 * password, help IDs, application privileges, and the deletion of dashboard and alert entries.
 * openTheShell opens the shell once, with CWS_TODO at 1 and the locale "xx", and closeTheShell
 * closes it. Because every test shares it through a static field, each test undoes what it changes
 * in finally. Rows get fresh keys from newKey and are deleted by those keys, and closeLeftovers
 * dismisses whatever a failed test left open.
 */
package com.solrolin.epbshl.ui;

import static com.solrolin.epbshl.ui.ShellTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrolin.epbflb.ui.FLASHBOARD;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbshl.util.EpbshlAppUtil;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import org.jdesktop.swingx.JXTaskPane;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * The shell window's panes and menus as a new user uses them, on one shell opened after a login of
 * ADMIN at HQ01 (organisation HQ), whose timer jobs run every second (CWS_TODO 1).
 */
public class ShellPanesTest {

    @Rule
    public Timeout timeout = Timeout.seconds(90);

    /**
     * Set once in openTheShell and never replaced, so a test that changes the shared user,
     * organisation, location or title must restore them for the tests after it.
     */
    private static EPBSHL shell;

    /**
     * The shell is built under the locale "xx", so that its help set is the test's
     * epbhelpv10_xx.hs, which maps the help IDs h_abc and h_abcn.
     */
    @BeforeClass
    public static void openTheShell() throws Exception {
        login();
        // The setting and the default locale only need to hold while openShell builds the shell,
        // so finally restores both at once, even if building fails.
        String refreshTime = putSetting("CWS_TODO", "1");
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("xx"));
        try {
            shell = openShell();
        } finally {
            Locale.setDefault(locale);
            putSetting("CWS_TODO", refreshTime);
        }
    }

    @AfterClass
    public static void closeTheShell() throws Exception {
        try {
            closeShell(shell);
        } finally {
            logout();
        }
    }

    @After
    public void closeWhatIsLeft() {
        closeLeftovers();
    }

    @Test
    public void opensWithTheBoardFillingTheDesktopTheApplicationsAndTheJobs() throws Exception {
        FLASHBOARD board = board();
        // The board is maximised inside the desktop, so its size equals the desktop's once layout
        // is done; the condition is polled because this happens after the shell shows.
        waitFor("the board to fill the desktop", () -> board.isMaximum() && board.getSize().equals(EpbSharedObjects.getApplicationDesktop().getSize()));
        // The navigator list has one entry per EP_APP row, counted in the same database the shell
        // reads.
        assertEquals(count("SELECT COUNT(*) FROM EP_APP"), find(shell.navigatorPanel, JList.class).get(0).getModel().getSize());
        // Column 0 of the monitor table names the timer jobs, and the expected list also fixes
        // their order.
        assertEquals(Arrays.asList("Flash Board Refresh Time", "Upgrade Checker", "Login Checker", "Dashboard Timer", "Alert Timer"),
                column(find(shell.monitorPanel, JTable.class).get(0), 0));
        // The title ends with the display names of ADMIN, HQ and HQ01 from the test data.
        assertTrue(shell.getTitle().endsWith("[ Administrator @ Head Office | Head Office Main ]"));
    }

    @Test
    public void theSideBarMenuHidesAndShowsTheSideBar() throws Exception {
        later(shell.sideBarMenuItem::doClick);
        // Hiding makes the left panel invisible and shrinks the divider to size 0; showing it
        // again brings the divider back to location 210.
        waitFor("the side bar to hide", () -> !shell.leftPanel.isVisible() && shell.splitPane.getDividerSize() == 0);
        later(shell.sideBarMenuItem::doClick);
        waitFor("the side bar to show", () -> shell.leftPanel.isVisible() && shell.splitPane.getDividerLocation() == 210);
    }

    /**
     * A pane that opens by itself (the dashboard's or alert's, on new entries) may still be
     * opening when this test starts, so the test waits for the side bar to settle first.
     */
    @Test
    public void expandingASideBarPaneCollapsesTheOthers() throws Exception {
        // Counts the panes that are not collapsed, so the test starts from exactly one open pane.
        waitFor("the side bar to settle with one pane open", () -> find(shell.taskPaneContainer, JXTaskPane.class).stream().filter(pane -> !pane.isCollapsed()).count() == 1);
        // The expansion runs on the event thread, and the collapse of the other pane follows from
        // it, so the result is polled rather than asserted at once.
        later(() -> shell.calendarTaskPane.setCollapsed(false));
        // The newly opened pane is also expected to report itself as special.
        waitFor("the navigator to collapse", () -> shell.navigatorTaskPane.isCollapsed() && shell.calendarTaskPane.isSpecial());
        later(() -> shell.navigatorTaskPane.setCollapsed(false));
        waitFor("the calendar to collapse", () -> shell.calendarTaskPane.isCollapsed() && shell.navigatorTaskPane.isSpecial());
    }

    /**
     * Of the new bulletins only those for this organisation (here: for none) whose scope takes
     * this location scroll in the status line, the oldest first, and are listed on the board; a
     * click shows one there and marks it read, and the next one scrolls.
     */
    @Test
    public void theBulletinInScopeScrollsAndAClickShowsItOnTheBoard() throws Exception {
        BigDecimal otherOrg = newKey();
        BigDecimal otherUser = newKey();
        BigDecimal inScope = newKey();
        BigDecimal next = newKey();
        String insert = "INSERT INTO BULLETIN (REC_KEY, ORG_ID, SUBJECT, MSG, STATUS_FLG) VALUES (?, ?, ?, ?, ?)";
        String scope = "INSERT INTO BULLETIN_SCOPE (REC_KEY, MAS_REC_KEY, LOC_ID, USER_ID) VALUES (?, ?, ?, ?)";
        try {
            // Four bulletins, all with status A: one for organisation XX, one for HQ scoped to
            // user SOMEONE, and two with no organisation scoped to location HQ01; only the last
            // two should show, inScope inserted first.
            sql(insert, otherOrg, "XX", "Other organisation", "-", "A");
            sql(insert, otherUser, "HQ", "For someone else", "-", "A");
            sql(scope, newKey(), otherUser, null, "SOMEONE");
            sql(insert, inScope, null, "Stock take", "Count the shelves on Friday", "A");
            sql(scope, newKey(), inScope, "HQ01", null);
            sql(insert, next, null, "Holiday", "-", "A");
            sql(scope, newKey(), next, "HQ01", null);
            ScrollTextLabel status = find(shell, ScrollTextLabel.class).get(0);
            // The label's identifier is the scrolling bulletin's REC_KEY; compareTo is used
            // because BigDecimal.equals also compares the scale.
            waitFor("the bulletin to scroll", () -> status.isScrolling() && inScope.compareTo((BigDecimal) status.getIdentifier()) == 0);
            // A single left click at (5, 5) inside the label, dispatched on the event thread.
            later(() -> status.dispatchEvent(new MouseEvent(status, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
            JTextArea text = find(board(), JTextArea.class).get(0);
            waitFor("the bulletin on the board", () -> text.getText().equals("Stock take\n\nCount the shelves on Friday"));
            // The click marks the shown bulletin read by moving STATUS_FLG from A to B, while the
            // bulletin scoped to SOMEONE stays at A.
            assertEquals("B", value("SELECT STATUS_FLG FROM BULLETIN WHERE REC_KEY = ?", inScope));
            assertEquals("A", value("SELECT STATUS_FLG FROM BULLETIN WHERE REC_KEY = ?", otherUser));
            // Table 1 on the board is the bulletin list; it holds both HQ01 bulletins by subject,
            // Holiday before Stock take.
            assertEquals(Arrays.asList("Holiday", "Stock take"), column(find(board(), JTable.class).get(1), 0));
            // After the click, the label moves on to the remaining bulletin.
            waitFor("the next bulletin to scroll", () -> status.isScrolling() && next.compareTo((BigDecimal) status.getIdentifier()) == 0);
        } finally {
            // Scope rows are deleted before their bulletins; otherOrg has no scope row, so it
            // appears only in the second delete.
            sql("DELETE FROM BULLETIN_SCOPE WHERE MAS_REC_KEY IN (?, ?, ?)", otherUser, inScope, next);
            sql("DELETE FROM BULLETIN WHERE REC_KEY IN (?, ?, ?, ?)", otherOrg, otherUser, inScope, next);
        }
    }

    @Test
    public void theBoardShowsTheUsersToDoAndMailAfterItsRefresh() throws Exception {
        // Keys 0 and 1 are to-dos and keys 2 and 3 are mails; in each pair only the first belongs
        // to ADMIN.
        BigDecimal[] keys = {newKey(), newKey(), newKey(), newKey()};
        String todo = "INSERT INTO EP_TODO (REC_KEY, USER_ID, SUBJECT, MSG, DUE_DATE, STATUS_FLG) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP, ?)";
        String mail = "INSERT INTO EP_MAIL (REC_KEY, USER_ID, FROM_USER_ID, SUBJECT, MSG, SEND_DATE) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
        try {
            sql(todo, keys[0], "ADMIN", "Approve the orders", "Three orders wait", "A");
            sql(todo, keys[1], "SOMEONE", "Not mine", "-", "A");
            sql(mail, keys[2], "ADMIN", "SOMEONE", "Lunch", "At noon?");
            sql(mail, keys[3], "SOMEONE", "ADMIN", "Not to me", "-");
            FLASHBOARD board = board();
            // Table 0 of the board is the to-do list and table 2 the inbox, with table 1 being the
            // bulletin list.
            JTable todoTable = find(board, JTable.class).get(0);
            JTable inboxTable = find(board, JTable.class).get(2);
            // Waits for the board's timer refresh, after which only ADMIN's to-do and the mail
            // sent to ADMIN appear, with the sender SOMEONE in column 1.
            waitFor("the refresh", () -> column(todoTable, 0).equals(Collections.singletonList("Approve the orders"))
                    && column(inboxTable, 0).equals(Collections.singletonList("Lunch")) && "SOMEONE".equals(inboxTable.getValueAt(0, 1)));
            // Selects tab 2 and the inbox row on the event thread; onEdt waits for this, so the
            // text area can be read straight after.
            onEdt(() -> {
                find(board, JTabbedPane.class).get(0).setSelectedIndex(2);
                inboxTable.setRowSelectionInterval(0, 0);
                return null;
            });
            // A selected mail shows as its subject, a blank line and then the body.
            assertEquals("Lunch\n\nAt noon?", find(board, JTextArea.class).get(0).getText());
        } finally {
            sql("DELETE FROM EP_TODO WHERE REC_KEY IN (?, ?)", keys[0], keys[1]);
            sql("DELETE FROM EP_MAIL WHERE REC_KEY IN (?, ?)", keys[2], keys[3]);
        }
    }

    /**
     * With CLOSEAPP "Y", switching to BR01 (organisation BR) closes the application frames and
     * brings a new board with BR's bulletins; the title names the new place.
     */
    @Test
    public void switchingLocationClosesTheAppsAndMovesTheBoardToTheNewOrganisation() throws Exception {
        BigDecimal[] keys = {newKey(), newKey(), newKey(), newKey()};
        // Sets up organisation BR with location BR01, which ADMIN is allowed to use, and a BR
        // bulletin already at status B.
        sql("INSERT INTO EP_ORG (REC_KEY, ORG_ID, NAME) VALUES (?, ?, ?)", keys[0], "BR", "Branch");
        sql("INSERT INTO EP_LOC (REC_KEY, LOC_ID, NAME, ORG_ID) VALUES (?, ?, ?, ?)", keys[1], "BR01", "Branch Shop", "BR");
        sql("INSERT INTO EP_USER_LOC (REC_KEY, USER_ID, LOC_ID) VALUES (?, ?, ?)", keys[2], "ADMIN", "BR01");
        sql("INSERT INTO BULLETIN (REC_KEY, ORG_ID, SUBJECT, MSG, STATUS_FLG) VALUES (?, ?, ?, ?, ?)", keys[3], "BR", "Branch news", "-", "B");
        String closeApp = putSetting("CLOSEAPP", "Y");
        // The frame is opened before the switch so the test can check that CLOSEAPP "Y" takes it
        // off the desktop.
        JInternalFrame app = openApp("AAA");
        FLASHBOARD oldBoard = board();
        try {
            later(shell.switchLocationMenuItem::doClick);
            JDialog dialog = dialog("Switch Location", false);
            onEdt(() -> {
                // The combo box items read as the location ID and name joined by " - ".
                find(dialog, JComboBox.class).get(0).setSelectedItem("BR01 - Branch Shop");
                return null;
            });
            press(dialog, "OK");
            // The switch replaces the flash board, so a board() that differs from the old instance
            // marks the end of the switch.
            waitFor("a new board", () -> board() != oldBoard);
            // The new board's bulletin list holds BR's bulletin, even though its status is B.
            assertEquals(Collections.singletonList("Branch news"), column(find(board(), JTable.class).get(1), 0));
            assertTrue(shell.getTitle().endsWith("[ Administrator @ Branch | Branch Shop ]"));
            assertFalse(Arrays.asList(EpbSharedObjects.getApplicationDesktop().getAllFrames()).contains(app));
        } finally {
            // The switch changed the shared organisation, location and title, so these are set
            // back to HQ, HQ01 and the HQ title for the tests that follow.
            EpbSharedObjects.setOrgId("HQ");
            EpbSharedObjects.setLocId("HQ01");
            shell.setTitle(EpbshlAppUtil.getShellFrameTitle());
            putSetting("CLOSEAPP", closeApp);
            // Disposes the frame even if the switch did not close it.
            app.dispose();
            // Rows are deleted in the reverse order of insertion: the bulletin and the user's
            // location link first, the organisation last.
            sql("DELETE FROM BULLETIN WHERE REC_KEY = ?", keys[3]);
            sql("DELETE FROM EP_USER_LOC WHERE REC_KEY = ?", keys[2]);
            sql("DELETE FROM EP_LOC WHERE REC_KEY = ?", keys[1]);
            sql("DELETE FROM EP_ORG WHERE REC_KEY = ?", keys[0]);
        }
    }

    @Test
    public void theLockScreenHidesTheShellUntilTheRightPasswordIsGiven() throws Exception {
        later(shell.lockScreenMenuItem::doClick);
        JDialog lock = dialog("Screen Locked", false);
        // The lock covers the shell with its glass pane, made visible and opaque.
        waitFor("the shell to be covered", () -> shell.getGlassPane().isVisible() && shell.getGlassPane().isOpaque());
        // Index 0 is the lock dialog's only text field, its password field.
        type(lock, 0, "wrong");
        press(lock, "Unlock");
        assertEquals("Wrong password", answer("Screen Locked", JOptionPane.OK_OPTION));
        // A wrong password leaves the lock dialog showing for another try.
        assertTrue(lock.isShowing());
        type(lock, 0, "admin123");
        press(lock, "Unlock");
        // The right password closes the dialog and hides the glass pane again.
        waitFor("the unlock", () -> !lock.isShowing() && !shell.getGlassPane().isVisible());
    }

    @Test
    public void theMailPasswordIsStoredOnceTypedTwiceAlike() throws Exception {
        // The old value, which may be null, is kept so that finally can restore it.
        Object mailPassword = value("SELECT EMAIL_PASSWORD FROM EP_USER WHERE USER_ID = ?", "ADMIN");
        try {
            later(shell.changeEmailPasswordMenuItem::doClick);
            JDialog dialog = dialog("Change Email Password", false);
            type(dialog, 0, "mail-1");
            type(dialog, 1, "mail-2");
            press(dialog, "OK");
            // On a mismatch the message is shown and the dialog stays open, so only field 1 has to
            // be retyped.
            assertEquals("The new password and its verification do not match", answer("Change Email Password", JOptionPane.OK_OPTION));
            type(dialog, 1, "mail-1");
            press(dialog, "OK");
            // A confirmation message is answered before the dialog closes and the new value is
            // read from EP_USER.
            answer("Change Email Password", JOptionPane.OK_OPTION);
            waitFor("the dialog to close", () -> !dialog.isShowing());
            assertEquals("mail-1", value("SELECT EMAIL_PASSWORD FROM EP_USER WHERE USER_ID = ?", "ADMIN"));
        } finally {
            sql("UPDATE EP_USER SET EMAIL_PASSWORD = ? WHERE USER_ID = ?", mailPassword, "ADMIN");
        }
    }

    /**
     * With the flash board selected the help opens at its default page; for the selected
     * application ABCN at h_abc, as no application ABCNN exists; once it does, at h_abcn.
     */
    @Test
    public void helpDropsTheTrailingNOfTheAppCodeUnlessTheNNAppExists() throws Exception {
        // With the board selected there is no application frame in front, so the help ID on the
        // menu item is null and help opens at its default page.
        onEdt(() -> {
            board().setSelected(true);
            return null;
        });
        later(shell.helpMenuItem::doClick);
        waitFor("the default help page for the flash board", () -> CSH.getHelpIDString(shell.helpMenuItem) == null
                && Arrays.stream(Frame.getFrames()).anyMatch(frame -> frame.isShowing() && "Help".equals(frame.getTitle())));
        JInternalFrame app = openApp("ABCN");
        BigDecimal key = newKey();
        try {
            later(shell.helpMenuItem::doClick);
            // For ABCN the trailing N is dropped, giving h_abc, because ABCNN is not yet in
            // EP_APP.
            waitFor("the help ID h_abc", () -> "h_abc".equals(CSH.getHelpIDString(shell.helpMenuItem)));
            sql("INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES (?, ?, ?)", key, "ABCNN", "Test");
            later(shell.helpMenuItem::doClick);
            // Once ABCNN exists, ABCN keeps its whole code and maps to h_abcn.
            waitFor("the help ID h_abcn", () -> "h_abcn".equals(CSH.getHelpIDString(shell.helpMenuItem)));
        } finally {
            sql("DELETE FROM EP_APP WHERE REC_KEY = ?", key);
            app.dispose();
            // Each help frame left open is disposed, so no later test finds one already showing.
            for (Frame frame : Frame.getFrames()) {
                if ("Help".equals(frame.getTitle())) {
                    frame.dispose();
                }
            }
        }
    }

    /**
     * For the selected application XYZ, with only XYZNN in EP_APP, the setting privilege is asked
     * of XYZNN; the user here has none.
     */
    @Test
    public void applicationSettingChecksThePrivilegeOfTheNNAppWhenOnlyItExists() throws Exception {
        BigDecimal[] keys = {newKey(), newKey()};
        // A user who is not an administrator, with no privileges granted.
        sql("INSERT INTO EP_USER (REC_KEY, USER_ID, NAME, ADMIN_FLG) VALUES (?, ?, ?, ?)", keys[0], "SHELLCLERK", "Clerk", "N");
        sql("INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES (?, ?, ?)", keys[1], "XYZNN", "Test");
        JInternalFrame app = openApp("XYZ");
        try {
            // The shared user is switched only for this action and set back to ADMIN in finally,
            // because later tests depend on it.
            EpbSharedObjects.setUserId("SHELLCLERK");
            later(shell.applicationSettingMenuItem::doClick);
            // The message names XYZNN, which shows that the privilege was asked of the NN
            // application rather than of XYZ.
            assertEquals("You do not have privilege to change setting for this application: \"XYZNN\"", answer("Message", JOptionPane.OK_OPTION));
        } finally {
            EpbSharedObjects.setUserId("ADMIN");
            app.dispose();
            sql("DELETE FROM EP_APP WHERE REC_KEY = ?", keys[1]);
            sql("DELETE FROM EP_USER WHERE REC_KEY = ?", keys[0]);
        }
    }

    @Test
    public void languageTranslateCallsTheTranslationAppForTheSelectedApp() throws Exception {
        JInternalFrame app = openApp("XYZ");
        try {
            later(shell.languageTranslateMenuItem::doClick);
            // The translation application SYSCFG is launched for the selected frame, and the
            // message shows it is not available in this database.
            assertEquals("Application \"SYSCFG\" is not available", answer("Message", JOptionPane.OK_OPTION));
        } finally {
            app.dispose();
        }
    }

    @Test
    public void theDesktopShortcutIsOnlyForWindows() throws Exception {
        later(shell.shortcutMenuItem::doClick);
        // Only the refusal message is checked, so the test expects to run on a system other than
        // Windows.
        assertEquals("This function only works for Windows", answer("Create Desktop Shortcut", JOptionPane.OK_OPTION));
    }

    @Test
    public void dashboardMessagesAreDeletedThroughTheWebService() throws Exception {
        BigDecimal others = newKey();
        String insert = "INSERT INTO EP_DASHBOARD (REC_KEY, USER_ID, DASHBOARD_TYPE, FROM_USER_ID, SUBJECT, MESSAGE, CREATE_DATE) VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
        // A row for SOMEONE that must survive the deletion of all of ADMIN's entries.
        sql(insert, others, "SOMEONE", "A", "ADMIN", "Not for ADMIN", "-");
        try {
            for (int i = 1; i <= 3; i++) {
                // Message 3 is inserted last; the helper expects it to be the newest and to sit on
                // top of the list.
                sql(insert, newKey(), "ADMIN", "A", "SOMEONE", "Message " + i, "-");
            }
            Dashboard dashboard = find(shell, Dashboard.class).get(0);
            // The dashboard list shows 7 rows per entry.
            deleteTheNewestThenAll(dashboard, dashboard.batchDeleteButton, 7, "Delete", "EP_DASHBOARD");
            assertEquals(1L, count("SELECT COUNT(*) FROM EP_DASHBOARD WHERE USER_ID = ?", "SOMEONE"));
        } finally {
            sql("DELETE FROM EP_DASHBOARD WHERE REC_KEY = ?", others);
        }
    }

    @Test
    public void alertsAreDeletedThroughTheWebService() throws Exception {
        BigDecimal others = newKey();
        String insert = "INSERT INTO EP_ALERT (REC_KEY, USER_ID, SITE_NUM, ALERT_TYPE, ALTER_DATE, SUBJECT, MESSAGE, STATUS_FLG) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)";
        sql(insert, others, "SOMEONE", 1, "A", "Not for ADMIN", "-", "A");
        try {
            for (int i = 1; i <= 3; i++) {
                sql(insert, newKey(), "ADMIN", 1, "N", "Message " + i, "-", "A");
            }
            Alert alert = find(shell, Alert.class).get(0);
            // The alert list shows 8 rows per entry.
            deleteTheNewestThenAll(alert, alert.batchDeleteButton, 8, "Delete Alert", "EP_ALERT");
            assertEquals(1L, count("SELECT COUNT(*) FROM EP_ALERT WHERE USER_ID = ?", "SOMEONE"));
        } finally {
            sql("DELETE FROM EP_ALERT WHERE REC_KEY = ?", others);
        }
    }

    /**
     * The three new entries of ADMIN come in with the pane's timer; the newest, on top, is deleted
     * from its right-click menu, then the other two with the pane's batch-delete button.
     */
    private void deleteTheNewestThenAll(JPanel pane, JButton batchDeleteButton, int rowsPerEntry, String deleteItem, String table) throws Exception {
        // Table 0 of the pane is the entry list.
        JTable list = find(pane, JTable.class).get(0);
        String bySubject = "SELECT COUNT(*) FROM " + table + " WHERE USER_ID = ? AND SUBJECT = ?";
        // With three entries this waits for 3 × 7 = 21 rows on the dashboard or 3 × 8 = 24 on the
        // alerts; isShowing makes sure the cell rectangle below belongs to a table that has been
        // laid out.
        waitFor("the entries", () -> list.getRowCount() == 3 * rowsPerEntry && list.isShowing());
        // Row 0, column 1 lies in the newest entry; the clicks land 5 pixels right of and 2 pixels
        // below its corner.
        Rectangle cell = onEdt(() -> list.getCellRect(0, 1, true));
        // Closing the confirmation keeps the entry; Yes deletes it.
        for (int decision : new int[]{JOptionPane.CLOSED_OPTION, JOptionPane.YES_OPTION}) {
            // A right-button press flagged as a popup trigger opens the list's context menu.
            later(() -> list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, cell.x + 5, cell.y + 2, 1, true, MouseEvent.BUTTON3)));
            // A non-empty selected path means the popup is showing, and its first element is the
            // popup menu itself.
            waitFor("the menu", () -> MenuSelectionManager.defaultManager().getSelectedPath().length > 0);
            MenuElement menu = MenuSelectionManager.defaultManager().getSelectedPath()[0];
            press((JPopupMenu) menu, deleteItem);
            answer("Confirm", decision);
            // Runs an empty task on the event thread and waits for it, so events queued by the
            // answer are handled before the rows are counted.
            onEdt(() -> null);
            // After CLOSED_OPTION Message 3 is still there (count 1); after YES_OPTION it is gone
            // (count 0).
            assertEquals(decision == JOptionPane.YES_OPTION ? 0L : 1L, count(bySubject, "ADMIN", "Message 3"));
        }
        // The list refreshes to 2 × rowsPerEntry rows, for example 14 on the dashboard.
        waitFor("the newest entry to go", () -> list.getRowCount() == 2 * rowsPerEntry);
        assertEquals(0L, count(bySubject, "ADMIN", "Message 3"));
        assertEquals(1L, count(bySubject, "ADMIN", "Message 1"));
        // Batch delete asks once and then removes every remaining entry of ADMIN.
        later(batchDeleteButton::doClick);
        answer("Confirm", JOptionPane.YES_OPTION);
        waitFor("all entries to go", () -> list.getRowCount() == 0);
        assertEquals(0L, count("SELECT COUNT(*) FROM " + table + " WHERE USER_ID = ?", "ADMIN"));
    }

    private static FLASHBOARD board() {
        // Looked up on each call because a location switch replaces the board with a new instance.
        return find(EpbSharedObjects.getApplicationDesktop(), FLASHBOARD.class).get(0);
    }
}

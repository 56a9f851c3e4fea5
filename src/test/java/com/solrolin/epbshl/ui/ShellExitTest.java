/*
 * Drives the two ways out of the shell against the test database. ShellTestSupport logs ADMIN in
 * at HQ01 once per class, each test opens its own shell, and the test thread answers the dialogs
 * the event thread shows. The first test queues transfer rows for two organisations and checks
 * that Exit lists only HQ's, then either stays open or closes on the chosen button. The second
 * closes the window with RECALL "B", then checks the saved preferences and what a second shell
 * relaunches. Each test stops the shell's timer jobs and removes its rows or settings in finally.
 */
package com.solrolin.epbshl.ui;

import static com.solrolin.epbshl.ui.ShellTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.tls.util.Preference;
import com.solrolin.epbfrw.EpbSharedObjects;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Properties;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Leaving the shell after a login of ADMIN at HQ01: the transfer queue that holds it open, and the
 * applications it remembers for the next start.
 */
public class ShellExitTest {

    @Rule
    public Timeout timeout = Timeout.seconds(90);

    @BeforeClass
    public static void logIn() throws Exception {
        login();
    }

    @AfterClass
    public static void logOut() {
        logout();
    }

    @After
    public void closeWhatIsLeft() {
        closeLeftovers();
    }

    /**
     * With a transfer of HQ queued, Exit shows it in the queue dialog: "Wait" keeps the shell
     * open, "Ignore and Exit" closes it.
     */
    @Test
    public void exitWaitsForTheQueuedTransfersOfTheOrganisationUnlessTheyAreIgnored() throws Exception {
        BigDecimal[] keys = {newKey(), newKey()};
        // Only the HQ row should reach the queue dialog; the XX row belongs to another
        // organisation and checks that the queue is filtered by ORG_ID.
        sql("INSERT INTO SYS_TRANS_QUEUE_MAS (REC_KEY, ORG_ID) VALUES (?, ?)", keys[0], "HQ");
        sql("INSERT INTO SYS_TRANS_QUEUE_MAS (REC_KEY, ORG_ID) VALUES (?, ?)", keys[1], "XX");
        EPBSHL shell = openShell();
        try {
            later(shell.exitMenuItem::doClick);
            // Exit first asks for a confirmation; Yes leads on to the check of the transfer queue.
            answer("Exit", JOptionPane.YES_OPTION);
            // The queue window is a plain dialog without a JOptionPane, so false makes the lookup
            // match it by its title alone.
            JDialog queue = dialog("Transfer Queue", false);
            assertEquals(keys[0].toString(), find(queue, JTable.class).get(0).getValueAt(0, 0).toString());
            assertEquals(1, find(queue, JTable.class).get(0).getRowCount());
            press(queue, "Wait");
            waitFor("the queue dialog to close", () -> !queue.isShowing());
            assertTrue(shell.isDisplayable());
            later(shell.exitMenuItem::doClick);
            answer("Exit", JOptionPane.YES_OPTION);
            press(dialog("Transfer Queue", false), "Ignore and Exit");
            // Closing ends in System.exit, which the security manager installed by login()
            // refuses; the refusal shows as an "Error" message that is answered here.
            answer("Error", JOptionPane.OK_OPTION);
            waitFor("the shell to close", () -> !shell.isDisplayable());
        } finally {
            // A closed shell's timer jobs keep running in the test JVM, so they are stopped here
            // even when an assertion failed.
            stopJobs(shell);
            sql("DELETE FROM SYS_TRANS_QUEUE_MAS WHERE REC_KEY IN (?, ?)", keys[0], keys[1]);
        }
    }

    /**
     * With RECALL "B", closing the window saves the open applications (front first) and the
     * location; the next shell at that location launches them back, the front one last.
     */
    @Test
    public void closingRemembersTheOpenAppsAndTheNextShellAtTheLocationReopensThem() throws Exception {
        // The previous RECALL value is kept so that finally can put it back, or remove the setting
        // if it had none.
        String recall = putSetting("RECALL", "B");
        EPBSHL first = openShell();
        EPBSHL second = null;
        try {
            openApp("AAA");
            openApp("BBB");
            // A WINDOW_CLOSING event goes through the same Exit confirmation and refused
            // System.exit as the menu item, so the same two answers follow.
            later(() -> first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING)));
            answer("Exit", JOptionPane.YES_OPTION);
            answer("Error", JOptionPane.OK_OPTION);
            waitFor("the shell to close", () -> !first.isDisplayable());
            Properties saved = Preference.getNewInstance().getPreference("ADMIN");
            // BBB was opened last and selected, which puts it in front, so it is saved first.
            assertEquals("BBB,AAA", saved.getProperty("lastApplications"));
            assertEquals("HQ01", saved.getProperty("lastLocation"));
            // The second shell is built on the event thread; it is then found through
            // EpbSharedObjects rather than from this call.
            later(EPBSHL::new);
            // Neither AAA nor BBB exists as an application, so each relaunch shows a message;
            // AAA's comes first, meaning the front application, BBB, is launched last.
            assertEquals(Arrays.asList("Application \"AAA\" is not available", "Application \"BBB\" is not available"),
                    Arrays.asList(answer("Message", JOptionPane.OK_OPTION), answer("Message", JOptionPane.OK_OPTION)));
            waitFor("the second shell", () -> EpbSharedObjects.getShellFrame() != first);
            second = (EPBSHL) EpbSharedObjects.getShellFrame();
            closeShell(second);
        } finally {
            putSetting("RECALL", recall);
            stopJobs(first);
            if (second != null) {
                stopJobs(second);
            }
        }
    }
}

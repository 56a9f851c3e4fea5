package com.solrolin.epbshl.ui;

import static org.junit.Assert.fail;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.EpbTimerJob;
import com.solrolin.epbshl.util.EpbshlAppUtil;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * What the shell tests share: the state a login of ADMIN at HQ01 leaves, SQL on the test database,
 * and the driving of windows. An action that opens a modal dialog is started with later(...) on
 * the event thread; the test thread then finds the dialog among the windows and answers it.
 */
final class ShellTestSupport {

    private static final long WAIT_MILLIS = 20000;
    private static SecurityManager previousSecurityManager;

    private ShellTestSupport() {
    }

    /**
     * Connects to the database and web service of run/Setting.xml and logs ADMIN in at HQ01, with
     * the preferences in a new folder. Closing a shell ends in System.exit, which is refused (and
     * reported in an "Error" dialog) until logout().
     */
    static void login() throws Exception {
        String setting = new String(Files.readAllBytes(Paths.get("run", "Setting.xml")), "UTF-8");
        File folder = Files.createTempDirectory("shell-test").toFile();
        Properties persistence = new Properties();
        persistence.put("vendor", "postgres");
        persistence.put("serverName", "localhost");
        persistence.put("portNumber", "5432");
        persistence.put("databaseName", setting.replaceAll("(?s).*<HOME>(.*)</HOME>.*", "$1"));
        File persistenceFile = new File(folder, "persistence.properties");
        try (Writer writer = new FileWriter(persistenceFile)) {
            persistence.store(writer, null);
        }
        System.setProperty("persistenceConfigFilePath", persistenceFile.getPath());
        System.setProperty("appConfigFolderPath", folder.getPath());
        EpbWebServiceConsumer.redirect(setting.replaceAll("(?s).*<EPB_URL>(.*)</EPB_URL>.*", "$1"));
        EpbshlAppUtil.checkAndSetSiteId();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setCharset("eng");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        previousSecurityManager = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit refused by the test");
            }
        });
    }

    static void logout() {
        System.setSecurityManager(previousSecurityManager);
    }

    static int sql(String sql, Object... params) {
        return LocalPersistence.executeUpdate(sql, params);
    }

    /** The first column of the first row, or null. */
    static Object value(String sql, Object... params) {
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows(sql, params);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    static long count(String sql, Object... params) {
        return ((Number) value(sql, params)).longValue();
    }

    static BigDecimal newKey() {
        return LocalPersistence.getNewRecKey();
    }

    /** Gives the setting the value (null: removes it); returns the value it had. */
    static String putSetting(String setId, String value) {
        String old = EpbCommonQueryUtility.getSetting(setId);
        if (value == null) {
            sql("DELETE FROM EP_SYS_SETTING WHERE SET_ID = ?", setId);
        } else if (sql("UPDATE EP_SYS_SETTING SET SET_STRING = ? WHERE SET_ID = ?", value, setId) == 0) {
            sql("INSERT INTO EP_SYS_SETTING (REC_KEY, SET_ID, SET_NAME, SET_STRING) VALUES (?, ?, ?, ?)", newKey(), setId, setId, value);
        }
        return old;
    }

    static EPBSHL openShell() throws Exception {
        EPBSHL shell = onEdt(EPBSHL::new);
        onEdt(() -> {
            shell.setVisible(true);
            return null;
        });
        return shell;
    }

    /**
     * Closes the shell as File > Exit does when no transfer is queued, then stops its timer jobs:
     * in the program the JVM ends there, here they would run on (and read SYS_HOTPATCH).
     */
    static void closeShell(EPBSHL shell) throws Exception {
        later(shell.exitMenuItem::doClick);
        answer("Exit", JOptionPane.YES_OPTION);
        answer("Error", JOptionPane.OK_OPTION);
        waitFor("the shell to close", () -> !shell.isDisplayable());
        stopJobs(shell);
    }

    /** Stops the shell's timer jobs, which only the end of the JVM stops in the program. */
    @SuppressWarnings("unchecked")
    static void stopJobs(EPBSHL shell) throws Exception {
        Field field = EPBSHL.class.getDeclaredField("timerJobList");
        field.setAccessible(true);
        for (EpbTimerJob job : (List<EpbTimerJob>) field.get(shell)) {
            job.stop();
        }
    }

    /** An application frame, selected on the shell's desktop as the launcher would put it. */
    static JInternalFrame openApp(String appCode) throws Exception {
        return onEdt(() -> {
            JInternalFrame frame = new JInternalFrame(appCode);
            frame.putClientProperty(EpbApplication.class, (EpbApplication) () -> appCode);
            EpbSharedObjects.getApplicationDesktop().add(frame);
            frame.setVisible(true);
            frame.setSelected(true);
            return frame;
        });
    }

    static void later(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }

    static <T> T onEdt(Callable<T> callable) throws Exception {
        FutureTask<T> task = new FutureTask<T>(callable);
        SwingUtilities.invokeLater(task);
        return task.get();
    }

    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + WAIT_MILLIS;
        while (!Boolean.TRUE.equals(onEdt(condition))) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(100);
        }
    }

    /** The showing dialog with the title; with a JOptionPane in it if asked. */
    static JDialog dialog(String title, boolean optionPane) throws Exception {
        AtomicReference<JDialog> found = new AtomicReference<JDialog>();
        waitFor("the dialog \"" + title + "\"", () -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())
                        && find(window, JOptionPane.class).isEmpty() != optionPane) {
                    found.set((JDialog) window);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** Answers the message or confirmation titled so with the value; returns its message. */
    static String answer(String title, int value) throws Exception {
        JDialog dialog = dialog(title, true);
        JOptionPane pane = find(dialog, JOptionPane.class).get(0);
        Object message = pane.getMessage();
        onEdt(() -> {
            pane.setValue(value);
            return null;
        });
        waitFor("the dialog \"" + title + "\" to close", () -> !dialog.isShowing());
        return String.valueOf(message instanceof Object[] ? ((Object[]) message)[0] : message);
    }

    /** Clicks the button with the text, on the event thread, without waiting. */
    static void press(Container container, String text) {
        for (AbstractButton button : find(container, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                later(button::doClick);
                return;
            }
        }
        fail("no button \"" + text + "\"");
    }

    /** Types into the index-th text (or password) field. */
    static void type(Container container, int index, String text) throws Exception {
        onEdt(() -> {
            find(container, JTextField.class).get(index).setText(text);
            return null;
        });
    }

    static List<Object> column(JTable table, int column) {
        List<Object> values = new ArrayList<Object>();
        for (int row = 0; row < table.getRowCount(); row++) {
            values.add(table.getValueAt(row, column));
        }
        return values;
    }

    /** The components of the type in the tree under the given one, in tree order. */
    static <T> List<T> find(Component component, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(component)) {
            found.add(type.cast(component));
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /** Closes what a failed test left open (dialogs, a popup menu), so the next test is not blocked. */
    static void closeLeftovers() {
        later(() -> {
            MenuSelectionManager.defaultManager().clearSelectedPath();
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    List<JOptionPane> panes = find(window, JOptionPane.class);
                    if (panes.isEmpty()) {
                        window.dispose();
                    } else {
                        panes.get(0).setValue(JOptionPane.CLOSED_OPTION);
                    }
                }
            }
        });
    }
}

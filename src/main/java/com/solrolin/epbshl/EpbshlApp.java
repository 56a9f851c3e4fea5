/*
 * Boots a Swing desktop shell and keeps one numbered lock file per running copy. main sets
 * commons-logging properties, a config folder, bean converters and UI defaults. It then deletes
 * stale files, takes a lock file in the working directory, registers a hook that releases it, and
 * calls startupShell on the singleton. startupShell moves a splash dialog through config loading,
 * web service redirect, settings and the site check. It then handles login, the password-expiry
 * notice, a forced password change and location choice before opening the main window. Cancelling
 * any of these, or a failure inside startupShell, goes to shutdownShell, whose System.exit runs
 * the hook that deletes the lock file.
 */
package com.solrolin.epbshl;

import com.bririren.framework.ConfigUtility;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbshl.ui.EPBSHL;
import com.solrolin.epbshl.ui.SplashDialog;
import com.solrolin.epbshl.util.EpbshlAppUtil;
import com.solrolin.epbusl.LoginView;
import com.solrolin.epbusl.ui.ChangePasswordDialog;
import com.solrolin.epbusl.ui.LocationDialog;
import com.solrolin.epbusl.utl.LoginUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.File;
import java.io.FileFilter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import net.sf.jasperreports.engine.util.JRProperties;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.BigIntegerConverter;
import org.apache.commons.beanutils.converters.ByteConverter;
import org.apache.commons.beanutils.converters.CharacterConverter;
import org.apache.commons.beanutils.converters.DateConverter;
import org.apache.commons.beanutils.converters.DoubleConverter;
import org.apache.commons.beanutils.converters.FloatConverter;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.ShortConverter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * EPB shell boot class
 */
public class EpbshlApp implements Translatable {
    /**
     * Each text is passed to EpbCommonQueryUtility.getMessage together with its own field name as
     * the key, so the field names and the key strings must stay in step.
     */
    public static final String MSG_ID_1 = "Please wait for the upgrading process to finish";
    public static final String MSG_ID_2 = "System upgrading";
    public static final String MSG_ID_3 = "The password will expire within";
    public static final String MSG_ID_4 = "days";
    
    /**
     * Gets application code
     * @return EPBSHL
     */
    public String getAppCode() {
        // Used as the application part of every message lookup in this class.
        return "EPBSHL";
    }

    /**
     * Starts up shell
     */
    public void startupShell() {
        try {
            // A zero-size, undecorated but visible frame owns the splash, message and login
            // dialogs; it is disposed only after the location step, just before the main window
            // opens.
            JFrame splashContainerFrame = new JFrame();
            splashContainerFrame.setPreferredSize(new Dimension(0, 0));
            splashContainerFrame.setUndecorated(true);
            splashContainerFrame.pack();
            splashContainerFrame.setLocationRelativeTo(null);
            splashContainerFrame.setVisible(true);
            SplashDialog splashDialog = new SplashDialog(splashContainerFrame);

            splashDialog.setLocationRelativeTo(null);
            splashDialog.setVisible(true);
            splashDialog.stateLabel.setText("Loading Configuration Files...");
            // The bar keeps y 310 and height 2 while its width grows 90, 180, 270, 360, 450, 480
            // across the stages.
            splashDialog.progressLabel.setBounds(0, 310, 90, 2);
            EpbshlAppUtil.loadSettingFile();

            splashDialog.stateLabel.setText("Connecting Database...");
            splashDialog.progressLabel.setBounds(0, 310, 180, 2);
            // No user is logged in yet, so the charset comes from the JVM locale: zh_CN gives zhs,
            // zh_TW gives zht, and anything else, e.g. en_US, gives eng.
            if(EpbshlAppUtil.isRequestedToQuit()){
                String language = System.getProperty("user.language") + "_" + System.getProperty("user.country");
                String charset;
                if("zh_CN".equals(language)){
                    charset = "zhs";
                }else if("zh_TW".equals(language)){
                    charset = "zht";
                }else{
                    charset = "eng";
                }
                String msg1 = EpbCommonQueryUtility.getMessage(charset, getAppCode(),
                    getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1);
                String msg2 = EpbCommonQueryUtility.getMessage(charset, getAppCode(),
                    getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2);
                JOptionPane.showMessageDialog(splashContainerFrame, msg1, msg2, JOptionPane.INFORMATION_MESSAGE);
                // shutdownShell normally ends the JVM here; if it throws, it only logs and
                // returns, and startup carries on.
                shutdownShell();
            }
            
            splashDialog.stateLabel.setText("Redirecting Web Service...");
            splashDialog.progressLabel.setBounds(0, 310, 270, 2);
            // The timeout is set before redirecting; getRequestTimeout yields -1 when the
            // WSTIMEOUT setting cannot be read.
            EpbWebServiceConsumer.setRequestTimeout(getRequestTimeout());
            EpbWebServiceConsumer.redirect(EpbshlAppUtil.getWebServiceConfig());

            splashDialog.stateLabel.setText("Applying Settings");
            splashDialog.progressLabel.setBounds(0, 310, 360, 2);
            EpbshlAppUtil.initSettings();

            splashDialog.stateLabel.setText("Checking Site Information");
            splashDialog.progressLabel.setBounds(0, 310, 450, 2);
            EpbshlAppUtil.checkAndSetSiteId();

            splashDialog.stateLabel.setText("Finishing");
            splashDialog.progressLabel.setBounds(0, 310, 480, 2);

            splashDialog.dispose();

            // The package name is changed only when SYS_PACKAGE is set; a null result keeps
            // whatever ConfigUtility already holds.
            String sysPackage = EpbCommonQueryUtility.getSetting("SYS_PACKAGE");
            if (sysPackage != null) {
                ConfigUtility.setPackageName(sysPackage);
            }

            boolean login = LoginView.showLoginDialog();

            if (!login) {
                shutdownShell();
            } else {
                // Any value of 0 or more shows the notice, e.g. 3 gives "The password will expire
                // within 3 days" with the default texts; negative values show nothing.
                final int nDays = LoginUtility.getUserPwdNDaysExpire(EpbSharedObjects.getUserId());
                if (nDays >= 0) {
                    String msg1 = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(),
                            getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3);
                    String msg2 = EpbCommonQueryUtility.getMessage(EpbSharedObjects.getCharset(), getAppCode(),
                            getClass().getSimpleName(), "MSG_ID_4", MSG_ID_4);
                    JOptionPane.showMessageDialog(splashContainerFrame, msg1 + " " + nDays + " " + msg2, "Warning", JOptionPane.INFORMATION_MESSAGE);
                }
            }

            // This runs only after a successful login, because the false branch above exits the
            // JVM first.
            if (LoginUtility.isForcedToChangePassword(EpbSharedObjects.getUserId())) {
                ChangePasswordDialog dialog = new ChangePasswordDialog(splashContainerFrame, true);
                dialog.setCurrentUser(EpbSharedObjects.getUserId());
                dialog.setLocationRelativeTo(null);
                dialog.setVisible(true);
                if (dialog.isCancelled()) {
                    shutdownShell();
                }
            }

            LocationDialog locationDialog = new LocationDialog(splashContainerFrame, true);
            // The dialog is shown only when neither a location nor an organisation is set yet; any
            // choice other than OK ends the shell.
            if (EpbSharedObjects.getLocId() == null && EpbSharedObjects.getOrgId() == null) {
                locationDialog.setLocationRelativeTo(null);
                locationDialog.setVisible(true);
                if (!locationDialog.getUserSelection().equals(LocationDialog.LocationDialogSelection.OK)) {
                    shutdownShell();
                }

            }

            splashContainerFrame.dispose();

            EPBSHL epbshlAppView = new EPBSHL();
            epbshlAppView.setVisible(true);
        } catch (Throwable t) {
            LOG.error("error starting up shell", t);
            EpbExceptionMessenger.showExceptionMessage(t);
            shutdownShell();
        }
    }

    /**
     * Shuts down shell
     */
    public void shutdownShell() {
        try {
            // The engine is stopped before exiting; System.exit then runs shutdown hooks,
            // including ShutdownHook, which releases and deletes the lock file.
            Engine.shutdown();
            System.exit(0);
        } catch (Throwable t) {
            LOG.error("error shutting down shell", t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Gets request timeout setting
     *
     * @return request timeout setting
     */
    private int getRequestTimeout() {
        try {
            String timeoutInMinutes = EpbCommonQueryUtility.getSetting("WSTIMEOUT");
            // WSTIMEOUT is in minutes and converted to milliseconds, e.g. "5" gives 5 * 60 * 1000
            // = 300000; a missing or non-numeric value throws NumberFormatException and leads to
            // -1.
            int timeout = Integer.parseInt(timeoutInMinutes) * 60 * 1000;
            LOG.debug("request timeout setting: " + timeout);
            return timeout;
        } catch (Throwable t) {
            LOG.error("error getting request timeout setting", t);
            return -1;
        }
    }

    /**
     * Static fields initialise in textual order, so the singleton exists before the static block
     * and LOG; its constructor does nothing, so that order is harmless.
     */
    private static final EpbshlApp instance = new EpbshlApp();
    /**
     * Lock state shared by lockFile, which fills it, and unlockFile, which the shutdown hook
     * calls.
     */
    private static File LOCK_FILE;
    private static FileChannel FILE_CHANNEL;
    private static FileLock FILE_LOCK;

    static {
        // These properties must be set before LogFactory.getLog runs for LOG below, which is why
        // the static block sits above the LOG field.
        System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.SimpleLog");
        System.setProperty("org.apache.commons.logging.simplelog.defaultlog", "debug");
        System.setProperty("org.apache.commons.logging.simplelog.log.org.apache.commons.beanutils", "fatal");
        System.setProperty("org.apache.commons.logging.simplelog.log.com.epb.framework.Block", "error");
        System.setProperty("org.apache.commons.logging.simplelog.log.net.sf.jasperreports", "error");
        JRProperties.setProperty("net.sf.jasperreports.awt.ignore.missing.font", true);
    }
    private final static Log LOG = LogFactory.getLog(EpbshlApp.class);
    /**
     * Shared by houseKeeping, getLockFileName and lockFile to recognise lock files in the working
     * directory.
     */
    private final static String LOCK_FILE_PREFIX = "SHELL_LOCK_";

    /**
     * Gets instance
     *
     * @return instance
     */
    public static EpbshlApp getInstance() {
        return instance;
    }

    /**
     * Creates new instance
     */
    private EpbshlApp() {
    }

    /**
     * Entrance
     *
     * @param args arguments
     */
    public static void main(String[] args) {
        try {
            // Housekeeping runs before lockFile, so lock files left from earlier days are removed
            // before the next number is chosen.
            houseKeeping();
            File currentFolderPath = new File(System.getProperty("user.dir"));
            File appCfgFolder = new File(currentFolderPath, "appcfg");
            if (!appCfgFolder.exists()) {
                appCfgFolder.mkdir();
            }
            // Other components find the config folder through this system property.
            System.setProperty("appConfigFolderPath", appCfgFolder.getAbsolutePath());

            System.setProperty("importerCommittingThreadClassName", "com.solrolin.epbtls.framework.DefaultCommittingThread");
            System.setProperty("recordControlClassName", "com.solrolin.epbtls.framework.DefaultRecordControl");
            System.setProperty("remoteDataSourceClassName", "com.solrolin.epbtls.framework.DefaultRemoteDataSource");

            UIManager.put("Table.alternateRowColor", new Color(222, 222, 222));
            UIManager.put("Table.focusCellHighlightBorder", BorderFactory.createLineBorder(Color.WHITE));
            UIManager.put("TabbedPane.tabInsets", new Insets(2, 0, 0, 8));
            UIManager.put("TabbedPane.selectedTabInsets", new Insets(2, 0, 0, 8));

            // A converter built with a null default returns null instead of throwing when a value
            // cannot be converted, so empty or bad input becomes null.
            ConvertUtils.register(new DateConverter(null), java.util.Date.class);
            ConvertUtils.register(new ByteConverter(null), Byte.class);
            ConvertUtils.register(new ShortConverter(null), Short.class);
            ConvertUtils.register(new IntegerConverter(null), Integer.class);
            ConvertUtils.register(new LongConverter(null), Long.class);
            ConvertUtils.register(new FloatConverter(null), Float.class);
            ConvertUtils.register(new DoubleConverter(null), Double.class);
            ConvertUtils.register(new BigDecimalConverter(null), BigDecimal.class);
            ConvertUtils.register(new BigIntegerConverter(null), BigInteger.class);
            ConvertUtils.register(new CharacterConverter(null), Character.class);

            // The lock is taken before the hook is registered; if locking fails, the hook finds
            // FILE_LOCK null and does nothing.
            lockFile();
            Runtime.getRuntime().addShutdownHook(new ShutdownHook());
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            UIManager.getDefaults().put("MonthViewUI", "com.bririren.tls.customization.AdvancedMonthViewUI");
            UIManager.getDefaults().put("DatePickerUI", "com.bririren.tls.customization.AdvancedDatePickerUI");
            getInstance().startupShell();
        } catch (Throwable t) {
            LOG.error("error booting", t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Performs house keeping
     */
    private static void houseKeeping() {
        // If the temp folder did not exist and is created now, the method returns at once, which
        // also skips the lock-file cleanup below on that run.
        File tempFolder = new File(System.getProperty("java.io.tmpdir"));
        File epbTempFolder = new File(tempFolder, "EPB9209");
        if (!epbTempFolder.exists() && epbTempFolder.mkdir()) {
            return;
        }
        // Setting AM with HOUR 0 gives today's local midnight; milliseconds are not reset, so the
        // cutoff may fall up to 999 ms past midnight.
        Calendar todayZeroHour = Calendar.getInstance();
        todayZeroHour.setTime(new Date());
        todayZeroHour.set(Calendar.AM_PM, Calendar.AM);
        todayZeroHour.set(Calendar.HOUR, 0);
        todayZeroHour.set(Calendar.MINUTE, 0);
        todayZeroHour.set(Calendar.SECOND, 0);
        final long beginningOfTheDay = todayZeroHour.getTimeInMillis();
        File temps[] = epbTempFolder.listFiles(new FileFilter() {

            public boolean accept(File pathname) {
                // Only files last modified before today are deleted; files from today are kept.
                return pathname.lastModified() < beginningOfTheDay;
            }
        });
        LOG.info("deleting outdated block temp files");
        for (File aTemp : temps) {
            aTemp.delete();
        }

        java.util.Arrays.fill(temps, null);
        File currentFolderPath = new File(System.getProperty("user.dir"));
        temps = currentFolderPath.listFiles(new FileFilter() {

            public boolean accept(File pathname) {
                // Lock files touched today are kept, so shells started earlier today keep their
                // files.
                return pathname.getName().startsWith(LOCK_FILE_PREFIX) && pathname.lastModified() < beginningOfTheDay;
            }
        });
        LOG.info("deleting outdated shell lock files");
        for (File aTemp : temps) {
            aTemp.delete();
        }
        java.util.Arrays.fill(temps, null);
    }

    /**
     * Locks shell file
     */
    private static void lockFile() {
        try {
            // Up to 100 attempts; an exception in one attempt is logged and the next attempt runs.
            for (int i = 1; i <= 100; i++) {
                try {
                    LOCK_FILE = new File(getLockFileName());
                    // Another shell may create the chosen name between the listing and this check,
                    // so a fresh name is computed until one is free.
                    while (LOCK_FILE.exists()) {
                        LOCK_FILE = new File(getLockFileName());
                    }
                    // Opening in rw mode creates the file; tryLock returns null when another
                    // program holds a lock on it.
                    FILE_CHANNEL = new RandomAccessFile(LOCK_FILE, "rw").getChannel();
                    FILE_LOCK = FILE_CHANNEL.tryLock();

                    // No lock acquired
                    if (FILE_LOCK == null) {
                        // Close the file
                        FILE_CHANNEL.close();
                    }
                    if (LOCK_FILE != null && FILE_CHANNEL != null && FILE_LOCK != null) {
                        return;
                    }
                    // After the hundredth failure the user only sees a message, and startup
                    // continues without a lock.
                    if (i == 100) {
                        EpbSimpleMessenger.showSimpleMessage("No Lock");
                    }
                } catch (Throwable t) {
                    LOG.error("error locking file", t);
                }
            }
        } catch (Throwable t) {
            LOG.error("error locking file", t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Gets lock file name
     *
     * @return name
     */
    private static String getLockFileName() {
        // Takes the highest number after the prefix and adds one, e.g. SHELL_LOCK_0, SHELL_LOCK_3
        // and SHELL_LOCK_x give SHELL_LOCK_4; a suffix that is not a number counts as -1 and never
        // raises the maximum.
        try {
            File currentFolderPath = new File(System.getProperty("user.dir"));
            File similarFiles[] = currentFolderPath.listFiles(new FileFilter() {

                public boolean accept(File pathname) {
                    if (pathname == null || pathname.getName() == null) {
                        return false;
                    } else if (pathname.getName().startsWith(LOCK_FILE_PREFIX)) {
                        return true;
                    }
                    return false;
                }
            });
            String lockFileName;
            if (similarFiles == null || similarFiles.length == 0) {
                // With no lock files present numbering starts at 0.
                lockFileName = LOCK_FILE_PREFIX + "0";
            } else {
                int max = 0;
                for (File aSimilarFile : similarFiles) {
                    String similarFileName = aSimilarFile.getName();
                    int ext = -1;
                    try {
                        ext = Integer.parseInt(similarFileName.substring(LOCK_FILE_PREFIX.length()));
                    } catch (Throwable t) {
                        ext = -1;
                    }
                    max = Math.max(ext, max);
                }
                lockFileName = LOCK_FILE_PREFIX + (max + 1);
            }
            return lockFileName;
        } catch (Throwable t) {
            LOG.error("error getting lock file name", t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        // A null name makes new File in lockFile throw, which that attempt logs before trying
        // again.
        return null;
    }

    /**
     * Unlocks shell file
     */
    private static void unlockFile() {
        try {
            // Nothing is done unless a lock was acquired; the lock is released, the channel
            // closed, then the file deleted, and failures are only logged since this runs during
            // JVM shutdown.
            if (FILE_LOCK != null) {
                FILE_LOCK.release();
                // Close the file
                FILE_CHANNEL.close();
                LOCK_FILE.delete();
            }
        } catch (Throwable t) {
            LOG.error("error unlocking file", t);
        }
    }

    /**
     * Shut down hook
     */
    private static class ShutdownHook extends Thread {

        /**
         * Runs during JVM shutdown, including the System.exit in shutdownShell, so the lock file
         * is removed on normal exits.
         */
        @Override
        public void run() {
            // Destroy the lock
            unlockFile();
        }
    }
}

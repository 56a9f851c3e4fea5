package com.solrolin.testsupport;

import com.solrolin.epbshl.util.EpbshlAppUtil;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Brings the program up the way EpbshlApp does before the login, and gives tests plain JDBC on
 * the test database for their setup rows.
 */
public final class StartupFixture {

    public static final File PROJECT = new File(System.getProperty("basedir", System.getProperty("user.dir"))).getAbsoluteFile();
    public static final File RUN_BIN = new File(PROJECT, "run/bin");
    private static final String DB_URL = "jdbc:postgresql://localhost:5432/" + home();

    private StartupFixture() {
    }

    /** HOME of run/Setting.xml: the database that db/setup.sh made. */
    private static String home() {
        try {
            String setting = new String(java.nio.file.Files.readAllBytes(new File(PROJECT, "run/Setting.xml").toPath()), "UTF-8");
            return setting.replaceAll("(?s).*<HOME>(.*)</HOME>.*", "$1");
        } catch (java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Settings files of run/, web service, site: what startupShell does before the login dialog.
     * Fails, instead of hanging, if that shows an error dialog.
     */
    public static void boot() throws InterruptedException {
        DialogCloser closer = DialogCloser.watch();
        try {
            launchIn(RUN_BIN);
            EpbWebServiceConsumer.redirect(EpbshlAppUtil.getWebServiceConfig());
            EpbshlAppUtil.checkAndSetSiteId();
        } finally {
            closer.stopWatching();
        }
        if (!closer.messages().isEmpty()) {
            throw new AssertionError("the start showed " + closer.messages());
        }
    }

    /** Starts as if the JVM was launched in the given folder (main's appcfg folder and framework class names included). */
    public static void launchIn(File bin) {
        File appCfg = new File(bin, "appcfg");
        appCfg.mkdirs();
        System.setProperty("user.dir", bin.getAbsolutePath());
        System.setProperty("appConfigFolderPath", appCfg.getAbsolutePath());
        System.setProperty("recordControlClassName", "com.solrolin.epbtls.framework.DefaultRecordControl");
        System.setProperty("remoteDataSourceClassName", "com.solrolin.epbtls.framework.DefaultRemoteDataSource");
        EpbshlAppUtil.loadSettingFile();
    }

    public static int update(String sql, Object... params) throws SQLException {
        try (Connection connection = DriverManager.getConnection(DB_URL, "EPB", "");
                PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... params) throws SQLException {
        try (Connection connection = DriverManager.getConnection(DB_URL, "EPB", "");
                PreparedStatement statement = prepare(connection, sql, params);
                ResultSet resultSet = statement.executeQuery()) {
            return resultSet.next() ? resultSet.getObject(1) : null;
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}

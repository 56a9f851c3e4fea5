/*
 * Opens one JDBC connection on first use and hands the same one to every later caller, reading
 * server, port, database and credentials from the properties file named by the system property
 * persistenceConfigFilePath. getSharedConnection connects again whenever the cached connection is
 * null or closed. shutdown closes it and clears the field, so the next call reconnects. Both
 * methods lock the class, so the check and the connect cannot interleave between threads.
 */
package com.solrolin.epbdtm.engine;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the one database connection of the program, built from the persistence.properties file
 * named by the system property persistenceConfigFilePath.
 */
public class Engine {

    private static final Log LOG = LogFactory.getLog(Engine.class);
    private static final String DB_USER = "EPB";
    /**
     * Null before the first call and after shutdown.
     */
    private static Connection sharedConnection;

    public static synchronized Connection getSharedConnection() throws SQLException {
        if (sharedConnection == null || sharedConnection.isClosed()) {
            Properties properties = new Properties();
            // An unset system property or an unreadable file surfaces as SQLException, since any
            // exception here is wrapped.
            try (InputStream in = new FileInputStream(System.getProperty("persistenceConfigFilePath"))) {
                properties.load(in);
            } catch (Exception ex) {
                throw new SQLException("can not read persistence properties", ex);
            }
            String url;
            String user;
            if ("postgres".equals(properties.getProperty("vendor"))) {
                url = "jdbc:postgresql://" + properties.getProperty("serverName") + ":" + properties.getProperty("portNumber") + "/" + properties.getProperty("databaseName");
                user = properties.getProperty("user", DB_USER);
            } else {
                url = "jdbc:oracle:thin:@" + properties.getProperty("serverName") + ":" + properties.getProperty("portNumber") + ":" + properties.getProperty("serviceName");
                // Unlike the postgres branch there is no default user, so a missing user is passed
                // as null.
                user = properties.getProperty("user");
            }
            LOG.debug("connecting to " + url);
            sharedConnection = DriverManager.getConnection(url, user, properties.getProperty("password", ""));
        }
        return sharedConnection;
    }

    public static synchronized void shutdown() {
        try {
            if (sharedConnection != null) {
                sharedConnection.close();
            }
        } catch (SQLException ex) {
            LOG.error("error closing connection", ex);
        }
        // Cleared even when close failed, so the next request opens a fresh connection.
        sharedConnection = null;
    }
}

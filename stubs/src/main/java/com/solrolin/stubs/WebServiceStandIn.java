/*
 * Stand-in for the EPB web-service server, which is outside this program: a small HTTP server
 * that does the operations the client calls on the same PostgreSQL database.
 */
package com.solrolin.stubs;

import com.solrolin.epbtls.framework.DefaultRemoteDataSource;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in HTTP server for the EPB web service: answers CheckLogin, SetUserPwd, DeleteEpbshlInfo
 * and RunQuery with a Properties reply (msgID, msg).
 */
public class WebServiceStandIn {

    private static final Log LOG = LogFactory.getLog(WebServiceStandIn.class);

    /**
     * Usage: port jdbcUrl dbUser.
     */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2]);
    }

    /**
     * Starts the server on 127.0.0.1:port and returns it.
     */
    public static HttpServer start(int port, String jdbcUrl, String user) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, jdbcUrl, user));
        server.start();
        LOG.info("Web service stand-in listening on 127.0.0.1:" + port);
        return server;
    }

    private static void handle(HttpExchange exchange, String jdbcUrl, String user) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String operation = path.substring(path.lastIndexOf('/') + 1);
        String[] result;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = parse(body);
            try (Connection conn = DriverManager.getConnection(jdbcUrl, user, "")) {
                result = run(conn, operation, params);
            }
        } catch (Exception ex) {
            LOG.error(operation + " failed", ex);
            result = new String[] {"ERR", String.valueOf(ex.getMessage())};
        }
        Properties props = new Properties();
        props.setProperty("msgID", result[0]);
        props.setProperty("msg", result[1]);
        StringWriter writer = new StringWriter();
        props.store(writer, null);
        byte[] reply = writer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String[] run(Connection conn, String operation, Map<String, String> p) throws Exception {
        switch (operation) {
            case "CheckLogin":
                try (PreparedStatement ps = conn.prepareStatement(
                        "SELECT 1 FROM EP_USER WHERE USER_ID = ? AND USER_PWD = ?"
                        + " AND COALESCE(STATUS_FLG, 'A') = 'A' AND COALESCE(PWD_LOCK_FLG, 'N') <> 'Y'")) {
                    ps.setString(1, p.get("userName"));
                    ps.setString(2, p.get("password"));
                    try (ResultSet rs = ps.executeQuery()) {
                        return rs.next() ? ok() : new String[] {"ERR", "Invalid user name or password, or the user is inactive or locked"};
                    }
                }
            case "SetUserPwd":
                try (PreparedStatement ps = conn.prepareStatement(
                        "UPDATE EP_USER SET USER_PWD = ?, PWD_INIT_DATE = ?, PWD_FORCE_CHANGE = 'N'"
                        + " WHERE USER_ID = ?")) {
                    ps.setString(1, p.get("password"));
                    ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
                    ps.setString(3, p.get("userName"));
                    return ps.executeUpdate() == 1 ? ok() : new String[] {"ERR", "No such user"};
                }
            case "DeleteEpbshlInfo":
                return delete(conn, p);
            case "GetManyRecKey":
                try (PreparedStatement ps = conn.prepareStatement("SELECT NEXTVAL('REC_KEY_SEQ') FROM GENERATE_SERIES(1, ?)")) {
                    ps.setInt(1, Integer.parseInt(p.get("count")));
                    List<String> keys = new ArrayList<>();
                    try (ResultSet rs = ps.executeQuery()) {
                        while (rs.next()) {
                            keys.add(rs.getString(1));
                        }
                    }
                    return new String[] {"OK", String.join(",", keys)};
                }
            case "RunQuery":
                return query(conn, p.get("sql"), DefaultRemoteDataSource.decodeRow(p.get("params")));
            default:
                return new String[] {"ERR", "Unknown operation"};
        }
    }

    private static String[] delete(Connection conn, Map<String, String> p) throws Exception {
        String action = p.get("action");
        String sql;
        Object[] args;
        if ("DELETE_DASHBOARD".equals(action)) {
            sql = "DELETE FROM EP_DASHBOARD WHERE REC_KEY = ? AND USER_ID = ?";
            args = new Object[] {new BigDecimal(p.get("recKey")), p.get("userId")};
        } else if ("BATCH_DELETE_DASHBOARD".equals(action)) {
            sql = "DELETE FROM EP_DASHBOARD WHERE USER_ID = ? AND DASHBOARD_TYPE = ? AND REC_KEY <= ?";
            args = new Object[] {p.get("userId"), p.get("type"), new BigDecimal(p.get("recKey"))};
        } else if ("DELETE_ALERT".equals(action)) {
            sql = "DELETE FROM EP_ALERT WHERE REC_KEY = ? AND USER_ID = ?";
            args = new Object[] {new BigDecimal(p.get("recKey")), p.get("userId")};
        } else if ("BATCH_DELETE_ALERT".equals(action)) {
            sql = "DELETE FROM EP_ALERT WHERE USER_ID = ? AND SITE_NUM = ? AND REC_KEY <= ?";
            args = new Object[] {p.get("userId"), new BigDecimal(p.get("siteNum")),
                new BigDecimal(p.get("recKey"))};
        } else {
            return new String[] {"ERR", "Unknown action"};
        }
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.executeUpdate();
            return ok();
        }
    }

    /**
     * Runs a SELECT; the reply's msg is the labels line and a line per row.
     */
    private static String[] query(Connection conn, String sql, List<Object> params) throws Exception {
        if (!sql.trim().toUpperCase().startsWith("SELECT")) {
            return new String[] {"ERR", "Only queries are run"};
        }
        conn.setReadOnly(true);
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                int columns = rs.getMetaData().getColumnCount();
                List<Object> row = new ArrayList<>();
                for (int i = 1; i <= columns; i++) {
                    row.add(rs.getMetaData().getColumnLabel(i));
                }
                StringBuilder rows = new StringBuilder(DefaultRemoteDataSource.encodeRow(row));
                while (rs.next()) {
                    row.clear();
                    for (int i = 1; i <= columns; i++) {
                        row.add(rs.getObject(i));
                    }
                    rows.append('\n').append(DefaultRemoteDataSource.encodeRow(row));
                }
                return new String[] {"OK", rows.toString()};
            }
        }
    }

    private static String[] ok() {
        return new String[] {"OK", ""};
    }
}

/*
 * Stand-in for the web-service server, which is outside this program: a small HTTP server
 * that does the operations the client calls on the same PostgreSQL database.
 */
package com.solrolin.stubs;

import com.solrolin.app.stkmas.importer.BarCodesValidator;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.SQLUtility;
import com.solrolin.epbtls.framework.DefaultRemoteDataSource;
import com.solrolin.epbtls.framework.ReportBufferingThread;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in HTTP server for the web service: answers CheckLogin, SetUserPwd, DeleteEpbshlInfo,
 * RunQuery, DocumentTransition, GenerateStkId, GenerateBarcode, PullReport, PrepareReport, SvAction,
 * GetManyRecKey and PushEntities with a Properties reply (msgID, msg).
 */
public class WebServiceStandIn {

    /**
     * The document transitions by id: the statuses a document may have, and the status it gets.
     * A active, E posted, F completed, C cancelled, B on hold, P waiting for approval.
     */
    static final Map<Integer, String[]> TRANSITIONS = Map.ofEntries(
            Map.entry(0, new String[] {"A", "E"}), // post
            Map.entry(1, new String[] {"E", "A"}), // unpost
            Map.entry(2, new String[] {"A", "C"}), // cancel
            Map.entry(3, new String[] {"C", "A"}), // reactivate
            Map.entry(4, new String[] {"E", "F"}), // complete
            Map.entry(5, new String[] {"F", "E"}), // reopen
            Map.entry(6, new String[] {"A", "B"}), // hold
            Map.entry(7, new String[] {"B", "A"}), // release
            Map.entry(10, new String[] {"AE", "F"}), // close
            Map.entry(11, new String[] {"A", "P"}), // submit for approval
            Map.entry(12, new String[] {"P", "E"}), // approve
            Map.entry(13, new String[] {"P", "A"})); // reject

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
            case "DocumentTransition":
                return transition(conn, p);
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
            case "GenerateStkId":
                return generateStkId(conn);
            case "GenerateBarcode":
                return generateBarcode(conn, new BigDecimal(p.get("recKey")));
            case "PullReport":
                return pullReport(conn, p.get("tableName"), p.get("criteria"));
            case "PrepareReport":
                return prepareReport(conn, p.get("tableName"));
            case "SvAction":
                return svAction(conn, p);
            case "PushEntities":
                return push(conn, p.get("table"), DefaultRemoteDataSource.decodeRow(p.get("columns")), p.get("rows"));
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
     * Sets the status of the document row (REC_KEY of the header table) as the transition implies,
     * unless its status does not allow the transition, and records a trace row (action 'T').
     */
    private static String[] transition(Connection conn, Map<String, String> p) throws Exception {
        String table = p.get("tableName");
        String[] transition = TRANSITIONS.get(Integer.valueOf(p.get("transitionId")));
        if (transition == null || !table.matches("[A-Z][A-Z0-9_]*")) {
            return new String[] {"ERR", "Unknown transition"};
        }
        BigDecimal recKey = new BigDecimal(p.get("recKey"));
        String status;
        String docId;
        try (PreparedStatement ps = conn.prepareStatement("SELECT STATUS_FLG, DOC_ID FROM " + table + " WHERE REC_KEY = ?")) {
            ps.setBigDecimal(1, recKey);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return new String[] {"ERR", "No such document"};
                }
                status = rs.getString(1);
                docId = rs.getString(2);
            }
        }
        if (status == null || !transition[0].contains(status)) {
            return new String[] {"ERR", "Document " + docId + " has status " + status + ", which does not allow this"};
        }
        try (PreparedStatement ps = conn.prepareStatement("UPDATE " + table + " SET STATUS_FLG = ? WHERE REC_KEY = ?")) {
            ps.setString(1, transition[1]);
            ps.setBigDecimal(2, recKey);
            ps.executeUpdate();
        }
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO EP_DOCTRACE (REC_KEY, MAS_REC_KEY, SRC_APP_CODE, SRC_REC_KEY, SRC_LOC_ID,"
                + " SRC_DOC_ID, ACTION_TYPE, STATUS_FLG, USER_ID, ACTION_DATE) VALUES (NEXTVAL('REC_KEY_SEQ'), ?, ?, ?, ?, ?, 'T', ?, ?, ?)")) {
            Object[] values = {recKey, p.get("appCode"), recKey, p.get("locId"), docId, transition[1], p.get("userId"),
                new Timestamp(System.currentTimeMillis())};
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
        return new String[] {"OK", transition[1]};
    }

    /**
     * The report itself is computed by the real server; here a pull answers the rows of the
     * report's table that match the criteria sent.
     */
    private static String[] pullReport(Connection conn, String tableName, String criteria) throws Exception {
        List<Object> params = new ArrayList<>();
        CriteriaItem[] items = ReportBufferingThread.decodeCriteria(criteria);
        for (CriteriaItem item : items) {
            if (item.getFieldName() != null && !item.getFieldName().matches("[A-Za-z0-9]+")) {
                return new String[] {"ERR", "Invalid criterion " + item.getFieldName()};
            }
        }
        String clause = SQLUtility.toClauseWithAnds(items, params);
        return query(conn, "SELECT * FROM " + reportTable(tableName) + (clause == null ? "" : " WHERE " + clause), params);
    }

    /**
     * A prepare leaves the rows that the report's table holds: it checks the table and answers OK.
     */
    private static String[] prepareReport(Connection conn, String tableName) throws Exception {
        try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM " + reportTable(tableName) + " WHERE 1 = 0")) {
            ps.executeQuery().close();
            return ok();
        }
    }

    private static String reportTable(String tableName) {
        if (tableName == null || !tableName.matches("[A-Z0-9_]+")) {
            throw new IllegalArgumentException("Invalid report table " + tableName);
        }
        return tableName;
    }

    /**
     * A stored-value record's status change: the action type is the new status, allowed from the
     * listed ones; it records who (userId), when (svDate, else now) and, for use and
     * cancellation, at which shop, and the remark when one is given.
     */
    private static String[] svAction(Connection conn, Map<String, String> p) throws Exception {
        String[][] actions = {{"B", "'A'", "ISSUE_USER_ID", "ISSUE_DATE", null},
            {"C", "'B'", "USED_USER_ID", "USED_DATE", "USED_SHOP_ID"},
            {"E", "'A', 'B'", "CANCELLED_USER_ID", "CANCELLED_DATE", "USED_SHOP_ID"}};
        for (String[] action : actions) {
            if (!action[0].equals(p.get("actionType"))) {
                continue;
            }
            String date = p.get("svDate");
            try (PreparedStatement ps = conn.prepareStatement("UPDATE SVMAS SET STATUS_FLG = ?, " + action[2] + " = ?, " + action[3] + " = ?, "
                    + (action[4] == null ? "" : action[4] + " = ?, ") + "REMARK = COALESCE(?, REMARK)"
                    + " WHERE REC_KEY = ? AND ORG_ID = ? AND SV_ID = ? AND STATUS_FLG IN (" + action[1] + ")")) {
                List<Object> args = new ArrayList<>(List.of(action[0], p.get("userId"),
                        date == null ? new Timestamp(System.currentTimeMillis()) : Timestamp.valueOf(date + " 00:00:00")));
                if (action[4] != null) {
                    args.add(p.get("shopId"));
                }
                args.addAll(Arrays.asList(p.get("remark"), new BigDecimal(p.get("recKey")), p.get("orgId"), p.get("svId")));
                for (int i = 0; i < args.size(); i++) {
                    ps.setObject(i + 1, args.get(i));
                }
                return ps.executeUpdate() == 1 ? ok() : new String[] {"ERR", "The record is not in a status that allows this action"};
            }
        }
        return new String[] {"ERR", "Unknown action type"};
    }

    /**
     * Writes the rows (encoded as RunQuery's) into the table's columns in one transaction: each
     * row updates the row of its REC_KEY, or is inserted (with a new key when it has none) in place
     * of the temporary row (negative REC_KEY) it was made from, which holds the same values but for
     * the keys (REC_KEY, REC_KEY_REF).
     */
    private static String[] push(Connection conn, String table, List<Object> columns, String rows) throws Exception {
        for (Object name : columns) {
            if (!name.toString().matches("[A-Z][A-Z0-9_]*")) {
                return new String[] {"ERR", "Bad column " + name};
            }
        }
        int keyIndex = columns.indexOf("REC_KEY");
        if (!table.matches("[A-Z][A-Z0-9_]*") || keyIndex < 0) {
            return new String[] {"ERR", "Bad table or no REC_KEY"};
        }
        List<String> names = new ArrayList<>();
        for (Object name : columns) {
            names.add(name.toString());
        }
        String update = "UPDATE " + table + " SET " + String.join(" = ?, ", names) + " = ? WHERE REC_KEY = ?";
        String insert = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + "?, ".repeat(names.size() - 1) + "?)";
        List<String> valueNames = new ArrayList<>(names);
        valueNames.removeAll(List.of("REC_KEY", "REC_KEY_REF"));
        String dropTemporary = "DELETE FROM " + table + " WHERE REC_KEY = (SELECT MIN(REC_KEY) FROM " + table + " WHERE REC_KEY < 0"
                + String.join("", valueNames.stream().map(name -> " AND " + name + " IS NOT DISTINCT FROM ?").toList()) + ")";
        conn.setAutoCommit(false);
        for (String line : rows.split("\n")) {
            List<Object> row = DefaultRemoteDataSource.decodeRow(line);
            if (row.get(keyIndex) == null) {
                try (ResultSet rs = conn.createStatement().executeQuery("SELECT NEXTVAL('REC_KEY_SEQ')")) {
                    rs.next();
                    row.set(keyIndex, rs.getBigDecimal(1));
                }
            }
            List<Object> args = new ArrayList<>(row);
            args.add(row.get(keyIndex));
            if (execute(conn, update, args) == 0) {
                execute(conn, insert, row);
                execute(conn, dropTemporary, valueNames.stream().map(name -> row.get(names.indexOf(name))).toList());
            }
        }
        conn.commit();
        return ok();
    }

    private static int execute(Connection conn, String sql, List<Object> args) throws Exception {
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < args.size(); i++) {
                ps.setObject(i + 1, args.get(i));
            }
            return ps.executeUpdate();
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

    /**
     * The next free stock id: one more than the highest all-digit stock id, at least six digits.
     */
    private static String[] generateStkId(Connection conn) throws Exception {
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT COALESCE(MAX(CAST(STK_ID AS NUMERIC)), 0) + 1 FROM STKMAS WHERE STK_ID ~ '^[0-9]{1,18}$'");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return new String[] {"OK", String.format("%06d", rs.getBigDecimal(1).longValue())};
        }
    }

    /**
     * Gives the stock item an EAN-13 bar code made of "2" (in-store numbers), its record key in 11
     * digits and the check digit; an item with a bar code keeps it.
     */
    private static String[] generateBarcode(Connection conn, BigDecimal recKey) throws Exception {
        try (PreparedStatement ps = conn.prepareStatement("SELECT BAR_CODE FROM STKMAS WHERE REC_KEY = ?")) {
            ps.setBigDecimal(1, recKey);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return new String[] {"ERR", "No such stock item"};
                }
                if (rs.getString(1) != null && !rs.getString(1).isEmpty()) {
                    return new String[] {"ERR", "The item has the bar code " + rs.getString(1)};
                }
            }
        }
        String twelve = "2" + String.format("%011d", recKey.longValue());
        String barCode = twelve + BarCodesValidator.checkDigit(twelve);
        try (PreparedStatement ps = conn.prepareStatement("UPDATE STKMAS SET BAR_CODE = ? WHERE REC_KEY = ?")) {
            ps.setString(1, barCode);
            ps.setBigDecimal(2, recKey);
            ps.executeUpdate();
        }
        return new String[] {"OK", barCode};
    }

    private static String[] ok() {
        return new String[] {"OK", ""};
    }
}

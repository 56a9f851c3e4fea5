/*
 * Moves entities between the client and the server. A pull hands a query to the remote data
 * source. A push reads every field of each entity by reflection, encodes a header row and data
 * rows, and sends them to the web service. The server's answer comes back as Properties, checked
 * with isResponsive and then isPositiveResponse.
 */
package com.bririren.rfc;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RemoteDataSource;
import com.solrolin.epbtls.framework.DefaultRemoteDataSource;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Entities to and from the server: pulls run a query through the remote data source, pushes write
 * rows through the web service (PushEntities). A push answers Properties with msgID ("OK" on
 * success) and msg, or null when the server did not answer.
 */
public class EPBRemoteFunctionCall {

    /**
     * The returned list holds whatever the remote data source builds for the entity class.
     */
    public static List<Object> pullEntities(String sql, Object[] params, Class<?> entityClass) {
        return RemoteDataSource.getInstance().getResultList(entityClass, sql, params);
    }

    /**
     * The same as customPushEntities with no columns skipped.
     */
    public static Properties pushEntities(String charset, String appCode, String orgId, String locId, String userId, List<Object> entities) {
        return customPushEntities(charset, appCode, orgId, locId, userId, entities, new String[0]);
    }

    /**
     * Pushes the entities (all of one class) without the skipped columns, each given as
     * "TABLE.COLUMN".
     */
    public static Properties customPushEntities(String charset, String appCode, String orgId, String locId, String userId,
            List<Object> entities, String[] skippingColumns) {
        // An empty list is answered OK without contacting the server; this must come first, since
        // the next line reads the first element.
        if (entities.isEmpty()) {
            return answer("OK", "");
        }
        // The fields are looked up on the first entity's class, so an entity of another class
        // makes Field.get throw IllegalArgumentException.
        Class<?> entityClass = entities.get(0).getClass();
        String table = LocalPersistence.getTableName(entityClass);
        Map<String, Field> fields = LocalPersistence.getColumnFields(entityClass);
        // A skip entry matches only the exact string table + "." + column: with table WHPACKAGE,
        // "WHPACKAGE.NAME" drops NAME, but "NAME" alone drops nothing.
        List<String> skipped = Arrays.asList(skippingColumns);
        List<String> columns = new ArrayList<String>();
        // The same columns list orders the header and every row, so the values line up with their
        // column names.
        for (String column : fields.keySet()) {
            if (!skipped.contains(table + "." + column)) {
                columns.add(column);
            }
        }
        StringBuilder rows = new StringBuilder();
        try {
            for (Object entity : entities) {
                List<Object> row = new ArrayList<Object>();
                for (String column : columns) {
                    row.add(fields.get(column).get(entity));
                }
                // Rows are joined by newlines, with none before the first or after the last: three
                // entities give "r1\nr2\nr3".
                rows.append(rows.length() == 0 ? "" : "\n").append(DefaultRemoteDataSource.encodeRow(row));
            }
        } catch (IllegalAccessException ex) {
            // Rethrown unchecked, so callers see no checked exception.
            throw new IllegalStateException(ex);
        }
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumePushEntities(charset, appCode, orgId, locId, userId,
                table, DefaultRemoteDataSource.encodeRow(columns), rows.toString());
        // A null from the consumer is passed on as null, which isResponsive reports as no answer.
        return returnValueManager == null ? null : answer(returnValueManager.getMsgID(), returnValueManager.getMsg());
    }

    public static boolean isResponsive(Properties properties) {
        return properties != null;
    }

    /**
     * Expects a non-null answer; a null one throws NullPointerException, so check isResponsive
     * first.
     */
    public static boolean isPositiveResponse(Properties properties) {
        return "OK".equals(properties.getProperty("msgID"));
    }

    private static Properties answer(String msgID, String msg) {
        Properties properties = new Properties();
        // String.valueOf turns a null message into the text "null", because Properties rejects
        // null values.
        properties.setProperty("msgID", String.valueOf(msgID));
        properties.setProperty("msg", String.valueOf(msg));
        return properties;
    }
}

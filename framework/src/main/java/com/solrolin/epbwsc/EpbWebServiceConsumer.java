package com.solrolin.epbwsc;

import com.bririren.ap.ReturnValueManager;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client of the web service: posts form-encoded parameters to
 * {@code <url>/<Operation>} and reads a Properties reply (msgID, msg).
 */
public class EpbWebServiceConsumer {

    private static final Log LOG = LogFactory.getLog(EpbWebServiceConsumer.class);

    private static int requestTimeout = -1;
    private static String url;

    public EpbWebServiceConsumer() {
    }

    /**
     * Sets connect and read timeouts in milliseconds; -1 or &lt;= 0 means no timeout.
     */
    public static void setRequestTimeout(int millis) {
        requestTimeout = millis;
    }

    /**
     * Sets the base URL of the web service (may be null).
     */
    public static void redirect(String newUrl) {
        url = newUrl;
    }

    public ReturnValueManager consumeCheckLogin(String charset, String siteNum, String userName,
            String password, String extra) {
        return post("CheckLogin",
                new String[] {"charset", "siteNum", "userName", "password", "extra"},
                new String[] {charset, siteNum, userName, password, extra});
    }

    public ReturnValueManager consumeSetUserPwd(String charset, String userName, String password,
            String operatorUserId) {
        return post("SetUserPwd",
                new String[] {"charset", "userName", "password", "operatorUserId"},
                new String[] {charset, userName, password, operatorUserId});
    }

    /**
     * Runs a query on the server; the reply's msg holds the rows (see DefaultRemoteDataSource).
     */
    public ReturnValueManager consumeRunQuery(String charset, String sql, String params) {
        return post("RunQuery", new String[] {"charset", "sql", "params"}, new String[] {charset, sql, params});
    }

    /**
     * Moves a document (the row recKey of the header table) through a transition.
     */
    public ReturnValueManager consumeDocumentTransition(String charset, String appCode, String tableName, String recKey,
            String transitionId, String locId, String userId) {
        return post("DocumentTransition",
                new String[] {"charset", "appCode", "tableName", "recKey", "transitionId", "locId", "userId"},
                new String[] {charset, appCode, tableName, recKey, transitionId, locId, userId});
    }

    /**
     * Builds the rows of a report for the criteria; the reply's msg holds them as RunQuery's does.
     */
    public ReturnValueManager consumePullReport(String charset, String siteNum, String userId, String appCode,
            String tableName, String criteria) {
        return post("PullReport", new String[] {"charset", "siteNum", "userId", "appCode", "tableName", "criteria"},
                new String[] {charset, siteNum, userId, appCode, tableName, criteria});
    }

    /**
     * Prepares the rows of a report for the criteria into its table, for this site.
     */
    public ReturnValueManager consumePrepareReport(String charset, String siteNum, String userId, String appCode,
            String tableName, String criteria) {
        return post("PrepareReport", new String[] {"charset", "siteNum", "userId", "appCode", "tableName", "criteria"},
                new String[] {charset, siteNum, userId, appCode, tableName, criteria});
    }

    public ReturnValueManager consumeDeleteEpbshlInfo(String charset, String siteNum, String userId,
            String recKey, String type, String action) {
        return post("DeleteEpbshlInfo",
                new String[] {"charset", "siteNum", "userId", "recKey", "type", "action"},
                new String[] {charset, siteNum, userId, recKey, type, action});
    }

    /**
     * Changes a stored-value record's status (actionType, e.g. "E" cancels) with the date
     * (yyyy-MM-dd), shop, user and remark of the change.
     */
    public ReturnValueManager consumeSvAction(String charset, String siteNum, String recKey, String userId,
            String orgId, String actionType, String svtypeId, String svId, String svAmt, String csId,
            String svDate, String expiryDate, String shopId, String remark, String remark1, String remark2,
            String remark3, String csFlg, String csName) {
        return post("SvAction",
                new String[] {"charset", "siteNum", "recKey", "userId", "orgId", "actionType", "svtypeId", "svId",
                    "svAmt", "csId", "svDate", "expiryDate", "shopId", "remark", "remark1", "remark2", "remark3",
                    "csFlg", "csName"},
                new String[] {charset, siteNum, recKey, userId, orgId, actionType, svtypeId, svId, svAmt, csId,
                    svDate, expiryDate, shopId, remark, remark1, remark2, remark3, csFlg, csName});
    }

    /**
     * Hands out count new record keys; the reply's msg holds them, comma-separated.
     */
    public ReturnValueManager consumeGetManyRecKey(String charset, String count) {
        return post("GetManyRecKey", new String[] {"charset", "count"}, new String[] {charset, count});
    }

    /**
     * The next free stock id of the organisation; the reply's msg holds it.
     */
    public ReturnValueManager consumeGenerateStkId(String charset, String orgId, String userId) {
        return post("GenerateStkId", new String[] {"charset", "orgId", "userId"}, new String[] {charset, orgId, userId});
    }

    /**
     * Gives the stock item of the record key a bar code; the reply's msg holds it.
     */
    public ReturnValueManager consumeGenerateBarcode(String charset, String recKey, String userId) {
        return post("GenerateBarcode", new String[] {"charset", "recKey", "userId"}, new String[] {charset, recKey, userId});
    }

    /**
     * Writes rows of a table on the server: columns and rows encoded as DefaultRemoteDataSource
     * encodes a row; a row is updated by its REC_KEY, or inserted.
     */
    public ReturnValueManager consumePushEntities(String charset, String appCode, String orgId, String locId,
            String userId, String table, String columns, String rows) {
        return post("PushEntities",
                new String[] {"charset", "appCode", "orgId", "locId", "userId", "table", "columns", "rows"},
                new String[] {charset, appCode, orgId, locId, userId, table, columns, rows});
    }

    public static boolean isResponsive(ReturnValueManager returnValueManager) {
        return returnValueManager != null;
    }

    public static boolean isPositiveResponse(ReturnValueManager returnValueManager) {
        return "OK".equals(returnValueManager.getMsgID());
    }

    private ReturnValueManager post(String operation, String[] names, String[] values) {
        if (url == null || url.isEmpty()) {
            LOG.error("No web service URL set, cannot call " + operation);
            return null;
        }
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < names.length; i++) {
                if (values[i] == null) {
                    continue;
                }
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(names[i], StandardCharsets.UTF_8))
                        .append('=')
                        .append(URLEncoder.encode(values[i], StandardCharsets.UTF_8));
            }
            String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            conn = (HttpURLConnection) new URL(base + "/" + operation).openConnection();
            int timeout = requestTimeout > 0 ? requestTimeout : 0;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                LOG.error(operation + " failed: HTTP " + code);
                return null;
            }
            Properties props = new Properties();
            try (InputStream in = conn.getInputStream()) {
                props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            ReturnValueManager rvm = new ReturnValueManager();
            rvm.setMsgID(props.getProperty("msgID"));
            rvm.setMsg(props.getProperty("msg"));
            return rvm;
        } catch (Exception ex) {
            LOG.error(operation + " failed", ex);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

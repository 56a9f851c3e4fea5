/*
 * Sends a SQL text and its parameters to the web service's query operation and turns the text
 * reply into beans. encodeRow writes the outgoing parameters as one line. On the way back, toBeans
 * splits the reply into lines, decodes the labels line and each data line with decodeRow, and
 * hands labels and rows to LocalPersistence to build the beans.
 */
package com.solrolin.epbtls.framework;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.RemoteDataSource;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Runs a block's query through the web service (operation RunQuery). Values travel as one line
 * each row: cells joined by commas, each "-" (null), "n" and a number, "t" and a timestamp, or "s"
 * and text, URL-encoded; the reply's first line holds the URL-encoded column labels.
 */
public class DefaultRemoteDataSource implements RemoteDataSource {

    public List<Object> getResultList(Class beanClass, String sql, Object[] params) {
        // All parameters travel as a single encoded line; params must not be null, because
        // Arrays.asList needs an array.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeRunQuery(EpbSharedObjects.getCharset(), sql, encodeRow(Arrays.asList(params)));
        // A null reply and any message id other than OK both raise an exception, carrying the
        // formatted reply details when there is a reply.
        if (returnValueManager == null || !"OK".equals(returnValueManager.getMsgID())) {
            throw new IllegalStateException(returnValueManager == null ? "error talking to web service"
                    : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
        }
        return toBeans(beanClass, returnValueManager.getMsg());
    }

    /**
     * Beans of the class from a reply's rows: the labels line, then a line per row.
     */
    public static List<Object> toBeans(Class beanClass, String msg) {
        // An empty reply still splits into one element, so lines[0] exists and decodes to no
        // labels.
        String[] lines = msg.split("\n");
        List<String> labels = new ArrayList<String>();
        for (Object label : decodeRow(lines[0])) {
            labels.add((String) label);
        }
        List<List<Object>> rows = new ArrayList<List<Object>>();
        for (int i = 1; i < lines.length; i++) {
            rows.add(decodeRow(lines[i]));
        }
        return LocalPersistence.toBeans(beanClass, labels, rows);
    }

    public static String encodeRow(List<?> values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            // A comma goes only before the second and later cells, so [null, 5, "a b"] becomes
            // "-,n5,sa+b".
            line.append(line.length() == 0 ? "" : ",");
            if (value == null) {
                line.append('-');
            } else if (value instanceof Number) {
                // Going through BigDecimal writes the Double 1.0E10 as 10000000000, with no
                // exponent.
                line.append('n').append(new BigDecimal(value.toString()).toPlainString());
            } else if (value instanceof Date) {
                Timestamp timestamp = value instanceof Timestamp ? (Timestamp) value : new Timestamp(((Date) value).getTime());
                line.append('t').append(URLEncoder.encode(timestamp.toString(), StandardCharsets.UTF_8));
            } else {
                line.append('s').append(URLEncoder.encode(value.toString(), StandardCharsets.UTF_8));
            }
        }
        return line.toString();
    }

    public static List<Object> decodeRow(String line) {
        List<Object> values = new ArrayList<Object>();
        // An empty line yields no cells, and the -1 limit keeps trailing empty cells instead of
        // dropping them.
        for (String cell : line.isEmpty() ? new String[0] : line.split(",", -1)) {
            char type = cell.charAt(0);
            // For a "-" cell the rest is empty and decodes to "", so the null case needs no
            // separate branch; "+" decodes back to a space.
            String text = URLDecoder.decode(cell.substring(1), StandardCharsets.UTF_8);
            // Any type letter other than -, n and t is read as text, so "s" cells land in the last
            // branch.
            values.add(type == '-' ? null : type == 'n' ? new BigDecimal(text) : type == 't' ? Timestamp.valueOf(text) : text);
        }
        return values;
    }
}

package com.solrolin.epbtls.framework;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the rows of a report. When the screen's search is a PullReportAction, the web service
 * builds the rows for the criteria given and the mandatory ones (PullReport) and they are mapped
 * into the report beans by their @Column names; otherwise the rows the service prepared into the
 * report bean's table are read, through the remote data source, as any block's.
 */
public class ReportBufferingThread extends DatabaseBufferingThread {

    public ReportBufferingThread(Block block) {
        super(block);
        local = false;
    }

    @Override
    protected List<Object> fetch() {
        if (!Boolean.TRUE.equals(findValueIn(PullReportAction.VALUE_ID_PULLING, PullReportAction.CONTEXT_NAME, false))) {
            return super.fetch();
        }
        List<CriteriaItem> items = toReportCriteriaItems(getCriteriaItems(), getValueContexts());
        items.addAll(Arrays.asList(findMandatoryCriteriaItems()));
        ReturnValueManager reply = call("PullReport", getEffectiveTemplateClass(), findApplicationHome(), items);
        return DefaultRemoteDataSource.toBeans(getEffectiveTemplateClass(), reply.getMsg());
    }

    /**
     * Has the web service prepare the report of the bean's table for the criteria given and the
     * mandatory ones the value contexts answer (PrepareReport); throws when it refuses.
     */
    public static void prepare(Class<?> beanClass, ValueContext[] valueContexts, CriteriaItem[] criteriaItems) {
        ApplicationHome applicationHome = null;
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                applicationHome = (ApplicationHome) valueContext;
            }
        }
        List<CriteriaItem> items = toReportCriteriaItems(criteriaItems, valueContexts);
        items.addAll(Arrays.asList(findMandatoryCriteriaItems(valueContexts)));
        call("PrepareReport", beanClass, applicationHome, items);
    }

    /**
     * The criteria that say something (a raw clause, a value, or a null test; an item the user
     * left empty is dropped), as one ORed clause when the master searches in generic mode.
     */
    public static List<CriteriaItem> toReportCriteriaItems(CriteriaItem[] criteriaItems, ValueContext[] valueContexts) {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (CriteriaItem item : criteriaItems) {
            String keyWord = item.getKeyWord() == null ? "" : item.getKeyWord().trim().toUpperCase();
            if (item.getRawClause() != null || item.getValue() != null || keyWord.startsWith("IS ")) {
                items.add(item);
            }
        }
        boolean genericMode = false;
        for (ValueContext valueContext : valueContexts) {
            genericMode |= Master.CONTEXT_NAME_MASTER.equals(valueContext.getConextName())
                    && Boolean.TRUE.equals(valueContext.getContextValue("genericMode"));
        }
        if (!genericMode || items.size() < 2) {
            return items;
        }
        List<Object> values = new ArrayList<Object>();
        CriteriaItem ored = new CriteriaItem(SQLUtility.toClauseWithOrs(items.toArray(new CriteriaItem[0]), values));
        for (Object value : values) {
            ored.addValue(value);
        }
        return new ArrayList<CriteriaItem>(Arrays.asList(ored));
    }

    /**
     * The criteria as lines: the field name (null for a raw clause), the key word or raw clause,
     * then the values, as DefaultRemoteDataSource encodes a row.
     */
    public static String encodeCriteria(List<CriteriaItem> items) {
        StringBuilder text = new StringBuilder();
        for (CriteriaItem item : items) {
            List<Object> cells = new ArrayList<Object>();
            cells.add(item.getFieldName());
            cells.add(item.getRawClause() != null ? item.getRawClause() : item.getKeyWord());
            cells.addAll(item.getValues());
            text.append(text.length() == 0 ? "" : "\n").append(DefaultRemoteDataSource.encodeRow(cells));
        }
        return text.toString();
    }

    public static CriteriaItem[] decodeCriteria(String text) {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (String line : text == null || text.isEmpty() ? new String[0] : text.split("\n")) {
            List<Object> cells = DefaultRemoteDataSource.decodeRow(line);
            CriteriaItem item;
            if (cells.get(0) == null) {
                item = new CriteriaItem((String) cells.get(1));
            } else {
                item = new CriteriaItem((String) cells.get(0), Object.class);
                item.setKeyWord((String) cells.get(1));
            }
            for (Object value : cells.subList(2, cells.size())) {
                item.addValue(value);
            }
            items.add(item);
        }
        return items.toArray(new CriteriaItem[0]);
    }

    private static ReturnValueManager call(String operation, Class<?> beanClass, ApplicationHome home, List<CriteriaItem> items) {
        String charset = home == null ? EpbSharedObjects.getCharset() : home.getCharset();
        String userId = home == null ? EpbSharedObjects.getUserId() : home.getUserId();
        String appCode = home == null ? null : home.getAppCode();
        String tableName = LocalPersistence.getTableName(beanClass);
        EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
        ReturnValueManager reply = "PullReport".equals(operation)
                ? consumer.consumePullReport(charset, EpbSharedObjects.getSiteNum(), userId, appCode, tableName, encodeCriteria(items))
                : consumer.consumePrepareReport(charset, EpbSharedObjects.getSiteNum(), userId, appCode, tableName, encodeCriteria(items));
        if (reply == null || !"OK".equals(reply.getMsgID())) {
            throw new IllegalStateException(reply == null ? "error talking to web service"
                    : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(reply));
        }
        return reply;
    }
}

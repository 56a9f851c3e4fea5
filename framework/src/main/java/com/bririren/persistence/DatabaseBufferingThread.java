package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.OrderItem;
import com.bririren.framework.ValueContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import javax.swing.SwingUtilities;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads a block's rows off the event thread: setup() builds the SQL and its parameters, the thread
 * runs it and hands the rows to the block's view. The default setup() selects from the block's bean
 * table with the mandatory criteria any value context answers, the given criteria (the user's, or
 * the parent row's keys for a sub-block; ORed in generic mode) and the order items.
 */
public abstract class DatabaseBufferingThread extends Thread {

    private static final Log LOG = LogFactory.getLog(DatabaseBufferingThread.class);

    protected String preparedStatementSQL;
    protected Object[] preparedStatementParameters = new Object[0];
    /**
     * When false the query runs through the remote data source (the web service).
     */
    protected boolean local = true;

    private final Block block;
    private ValueContext[] valueContexts = new ValueContext[0];
    private CriteriaItem[] criteriaItems = new CriteriaItem[0];
    private OrderItem[] orderItems = new OrderItem[0];
    private List<Object> rows = new ArrayList<Object>();
    private Throwable failure;
    private Runnable whenLoaded;
    private Object parentRow;

    public DatabaseBufferingThread(Block block) {
        super("DBT-" + block.getBeanClass().getSimpleName());
        this.block = block;
        setDaemon(true);
    }

    /**
     * A new thread of the block's DBT class (the default setup when the block names none).
     */
    public static DatabaseBufferingThread create(Block block, ValueContext[] valueContexts, CriteriaItem[] criteriaItems, OrderItem[] orderItems) {
        try {
            DatabaseBufferingThread thread = block.getDbtClass() == null ? new DatabaseBufferingThread(block) {
            } : block.getDbtClass().getConstructor(Block.class).newInstance(block);
            thread.valueContexts = valueContexts;
            thread.criteriaItems = criteriaItems;
            thread.orderItems = orderItems;
            return thread;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(block.getDbtClass().getName(), ex);
        }
    }

    public void setup() {
        setup(new CriteriaItem[0]);
    }

    /**
     * The default setup with fixed criteria that always hold (ANDed first).
     */
    protected void setup(CriteriaItem[] fixedItems) {
        List<Object> parameters = new ArrayList<Object>();
        String fixedClause = SQLUtility.toClauseWithAnds(fixedItems, parameters);
        String mandatoryClause = SQLUtility.toClauseWithAnds(findMandatoryCriteriaItems(), parameters);
        Boolean genericMode = (Boolean) findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        String criteriaClause = genericMode != null && genericMode && block.getParentBlock() == null
                ? SQLUtility.toClauseWithOrs(criteriaItems, parameters)
                : SQLUtility.toClauseWithAnds(criteriaItems, parameters);
        preparedStatementSQL = SQLUtility.toSQL(getEffectiveTemplateClass(), null,
                SQLUtility.connectClausesWithAnds(new String[]{fixedClause, mandatoryClause, criteriaClause}))
                + (orderItems.length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[0]) : SQLUtility.toOrderBy(orderItems));
        preparedStatementParameters = parameters.toArray();
    }

    /**
     * A sub-block's setup: its rows whose linkFieldName equals the parent row's parentFieldName
     * (none without a parent row or value), instead of the fields both share, and that meet the
     * fixed criteria given.
     */
    protected void setupFollowing(String parentFieldName, String linkFieldName, CriteriaItem... fixedItems) {
        CriteriaItem item = CriteriaItem.NEVER_TRUE;
        try {
            Object value = parentRow == null ? null : org.apache.commons.beanutils.PropertyUtils.getProperty(parentRow, parentFieldName);
            if (value != null) {
                item = new CriteriaItem(linkFieldName, value.getClass());
                item.setValue(value);
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(parentFieldName, ex);
        }
        criteriaItems = new CriteriaItem[0];
        List<CriteriaItem> items = new ArrayList<CriteriaItem>(Arrays.asList(fixedItems));
        items.add(item);
        setup(items.toArray(new CriteriaItem[0]));
    }

    /**
     * The parent's selected row a sub-block's rows are loaded for.
     */
    public void setParentRow(Object parentRow) {
        this.parentRow = parentRow;
    }

    /**
     * Runs setup() and its query, locally or through the remote data source, and keeps the rows.
     */
    public List<Object> load() {
        rows = fetch();
        if (block.getTransformSupportPool() != null) {
            block.getTransformSupportPool().fill(rows);
        }
        return rows;
    }

    /**
     * The rows of setup()'s query, from the local database or the remote data source.
     */
    protected List<Object> fetch() {
        setup();
        LOG.debug(preparedStatementSQL + " " + Arrays.toString(preparedStatementParameters));
        return local ? LocalPersistence.getResultList(getEffectiveTemplateClass(), preparedStatementSQL, preparedStatementParameters)
                : RemoteDataSource.getInstance().getResultList(getEffectiveTemplateClass(), preparedStatementSQL, preparedStatementParameters);
    }

    /**
     * Starts loading; whenLoaded runs on the event thread afterwards.
     */
    public void start(Runnable whenLoaded) {
        this.whenLoaded = whenLoaded;
        start();
    }

    @Override
    public void run() {
        try {
            load();
        } catch (Throwable throwable) {
            LOG.error(getName(), throwable);
            failure = throwable;
        }
        if (whenLoaded != null) {
            SwingUtilities.invokeLater(whenLoaded);
        }
    }

    /**
     * orgId equal to the home organisation's; NEVER_TRUE without an application home.
     */
    protected CriteriaItem homeOrgCriteriaItem() {
        ApplicationHome applicationHome = findApplicationHome();
        if (applicationHome == null) {
            return CriteriaItem.NEVER_TRUE;
        }
        CriteriaItem item = new CriteriaItem("orgId", String.class);
        item.setKeyWord("=");
        item.setValue(applicationHome.getOrgId());
        return item;
    }

    public List<Object> getRows() {
        return rows;
    }

    public Throwable getFailure() {
        return failure;
    }

    public Block getBlock() {
        return block;
    }

    public String getPreparedStatementSQL() {
        return preparedStatementSQL;
    }

    public Object[] getPreparedStatementParameters() {
        return preparedStatementParameters;
    }

    public ValueContext[] getValueContexts() {
        return valueContexts;
    }

    public CriteriaItem[] getCriteriaItems() {
        return criteriaItems;
    }

    public OrderItem[] getOrderItems() {
        return orderItems;
    }

    public Class<?> getEffectiveTemplateClass() {
        return block.getBeanClass();
    }

    public ApplicationHome findApplicationHome() {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                return (ApplicationHome) valueContext;
            }
        }
        return null;
    }

    /**
     * The value of the context with that name; with anyContext, the first other context that
     * answers when the named one does not.
     */
    public Object findValueIn(String valueId, String contextName, boolean anyContext) {
        for (ValueContext valueContext : valueContexts) {
            if (contextName.equals(valueContext.getConextName())) {
                Object value = valueContext.getContextValue(valueId);
                if (value != null || !anyContext) {
                    return value;
                }
            }
        }
        if (anyContext) {
            for (ValueContext valueContext : valueContexts) {
                Object value = valueContext.getContextValue(valueId);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    protected CriteriaItem[] findMandatoryCriteriaItems() {
        return findMandatoryCriteriaItems(block.getParentBlock() == null ? valueContexts : new ValueContext[0]);
    }

    /**
     * The "mandatoryCriteriaItems" the value contexts answer; they limit the root block, whose
     * selected row the sub-blocks follow.
     */
    public static CriteriaItem[] findMandatoryCriteriaItems(ValueContext[] valueContexts) {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (ValueContext valueContext : valueContexts) {
            Object value = valueContext.getContextValue("mandatoryCriteriaItems");
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    items.add((CriteriaItem) item);
                }
            } else if (value instanceof CriteriaItem[]) {
                items.addAll(Arrays.asList((CriteriaItem[]) value));
            }
        }
        return items.toArray(new CriteriaItem[0]);
    }
}

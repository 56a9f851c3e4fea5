/*
 * Builds the SELECT statement and its parameters that load XposUser rows for the block. A default
 * clause limits rows to the home org id, with nulls included, and falls back to a never-true
 * clause when no application home is found. The block's own criteria are joined with OR in generic
 * mode and with AND otherwise, and then ANDed with the default clause. Both clauses append their
 * parameters to one shared list, in the order they are passed to connectClausesWithAnds.
 */
package com.solrolin.app.xposuser;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.XposUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XposUserDBT extends DatabaseBufferingThread {

    public XposUserDBT(Block block) {
        super(block);
    }

    /**
     * Define how to prepare data for display. Those variables,
     * <code>preparedStatementSQL</code>, <code>preparedStatementParameters</code>,
     * must be set in this method.
     */
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode;
        // If the master context has no "genericMode" value, it falls back to Boolean.FALSE.
        genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, Boolean.FALSE);
        List parameterList = new ArrayList();
        String defaultClause;
        if (applicationHome != null) {
            List<CriteriaItem> defaultCriterias = new ArrayList<CriteriaItem>();
            CriteriaItem orgIdCriteria = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            orgIdCriteria.setKeyWord("=");
            orgIdCriteria.setValue(applicationHome.getOrgId());
            // The orgId criterion is marked to include nulls, so rows with a null orgId can sit
            // alongside those matching the home org.
            orgIdCriteria.setIncludingNull(true);
            defaultCriterias.add(orgIdCriteria);
            CriteriaItem[] defaultArr = defaultCriterias.toArray(new CriteriaItem[]{});
            defaultClause = SQLUtility.toClauseWithAnds(
                    defaultArr,
                    parameterList);
            defaultCriterias.clear();
            Arrays.fill(defaultArr, null);
        } else {
            // With no application home, NEVER_TRUE makes the query match no rows rather than rows
            // from every org.
            defaultClause = SQLUtility.toClauseWithAnds(
                    new CriteriaItem[]{CriteriaItem.NEVER_TRUE},
                    parameterList);
        }

        String preloadedClause;
        // The null check guards the auto-unboxing of genericMode. For example, criteria
        // userId='U1' and shopId='S1' become "userId OR shopId" in generic mode and "userId AND
        // shopId" otherwise.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameterList);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameterList);
        }

        String finalWhereClause = SQLUtility.connectClausesWithAnds(
                new String[]{defaultClause, preloadedClause});

        // A null column list is passed to toSQL. When the block has no order items, rows are
        // sorted by userId with an empty direction array; otherwise the block's own order items
        // are used.
        super.preparedStatementSQL = SQLUtility.toSQL(
                XposUser.class,
                null,
                finalWhereClause)
                + (super.getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{"userId"}, new boolean[]{})
                : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the parameters into a new array, so clearing the list afterwards does not
        // change preparedStatementParameters.
        super.preparedStatementParameters = parameterList.toArray();
        parameterList.clear();
    }

    private static final String PROPERTY_ORG_ID = "orgId";
    private static final Log LOG = LogFactory.getLog(XposUserDBT.class);
}

/*
 * Builds the parameterised SELECT for Misctype rows each time setup runs, storing the SQL and its
 * bound values in the inherited preparedStatementSQL and preparedStatementParameters fields. A
 * mandatory clause and a clause from the block's criteria items are joined with AND. Their
 * parameters go into one shared list in that same order, so each placeholder lines up with its
 * value.
 */
package com.solrolin.app.miscmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Misctype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MisctypeDBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(MisctypeDBT.class);

    public MisctypeDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        // Defaults to false when the master context holds no genericMode value; true joins the
        // criteria items with OR instead of AND.
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        final List<Object> parameters = new ArrayList<Object>();
        final String mandatoryClause;
        // With an application home the mandatory clause comes from an empty criteria array;
        // without one it is the NEVER_TRUE item, so the query is built to return no rows.
        if (null != applicationHome) {
            final List<CriteriaItem> items = new ArrayList<CriteriaItem>();
            final CriteriaItem[] itemArray = items.toArray(new CriteriaItem[0]);
            mandatoryClause = SQLUtility.toClauseWithAnds(itemArray, parameters);
            items.clear();
            Arrays.fill(itemArray, null);
        } else {
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        final String preloadedClause;
        if (null != genericMode && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        final String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});
        // Falls back to ordering by misctypeId when the block supplies no order items; the empty
        // boolean array passes no direction flags.
        super.preparedStatementSQL
                = SQLUtility.toSQL(Misctype.class, null, combinedClause)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"misctypeId"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        // List.toArray returns a new array, so clearing the shared list afterwards leaves the
        // stored parameters intact.
        super.preparedStatementParameters = parameters.toArray();
        parameters.clear();
    }
}

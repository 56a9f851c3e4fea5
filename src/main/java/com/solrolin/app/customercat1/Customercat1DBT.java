/*
 * Builds the prepared SELECT and its bound values that the buffering thread uses to load
 * Customercat1 rows. setup joins a mandatory organisation clause with a clause made from the
 * block's own criteria, then adds ordering. Both clauses append their values to one shared list.
 * The clause order in the SQL must therefore match the order in which the values were appended.
 */
package com.solrolin.app.customercat1;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Customercat1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Customercat1DBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(Customercat1DBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";
    
    public Customercat1DBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // Read from the master context; a null result is handled like false below.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        // Values must be appended in the order their placeholders appear, so the mandatory clause
        // is built before the preloaded one.
        List<Object> parameters = new ArrayList<>();
        String mandatoryClause;
        // restrict to the current organisation; without an application home nothing matches
        if (applicationHome != null) {
            List<CriteriaItem> criteriaItems = new ArrayList<>();
            CriteriaItem criteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(applicationHome.getOrgId());
            criteriaItem.setIncludingNull(false);
            criteriaItems.add(criteriaItem);
            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            mandatoryClause = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
            criteriaItems.clear();
            Arrays.fill(criteriaItemsArray, null);
        } else {
            // NEVER_TRUE keeps the SQL valid while guaranteeing an empty result.
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String preloadedClause;
        // In generic mode a row matches if any criterion holds; for example, criteria on name and
        // cat1Id then return rows matching either. Otherwise every criterion must hold.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{
                    mandatoryClause, preloadedClause});
        // With no order items, rows are sorted by cat1Id, and the empty boolean array gives no
        // explicit sort directions.
        super.preparedStatementSQL = SQLUtility.toSQL(Customercat1.class, null, combinedClause)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"cat1Id"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        // The values are copied to an array before the list is cleared, so the statement keeps
        // them.
        super.preparedStatementParameters = parameters.toArray();
        parameters.clear();
    }
}

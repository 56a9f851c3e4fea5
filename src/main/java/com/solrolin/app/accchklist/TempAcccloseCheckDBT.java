/*
 * Builds the prepared SQL and parameters that load TempAcccloseCheck rows. setup finds the
 * ACCCHKLIST value context, turns its org and site criteria into an AND clause with bound
 * parameters, and then appends the user's ordering or a recKey default.
 */
package com.solrolin.app.accchklist;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

public class TempAcccloseCheckDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        List<Object> feedBackParameters = new ArrayList<Object>();
        String sqlCriteria;
        List<CriteriaItem> mandatoryCriteriaItems = getMandatoryCriteriaItems();
        // With no ACCCHKLIST context, there is no WHERE criteria and the query is not limited by
        // org or site.
        if (mandatoryCriteriaItems == null || mandatoryCriteriaItems.isEmpty()) {
            sqlCriteria = null;
        } else {
            // Fills feedBackParameters in placeholder order, so orgId and siteNum give two
            // parameters that line up with the clause.
            sqlCriteria = SQLUtility.toClauseWithAnds(mandatoryCriteriaItems.toArray(new CriteriaItem[0]), feedBackParameters);
            mandatoryCriteriaItems.clear();
        }
        
        super.local = false;
        // With no order items, this falls back to ascending recKey, so rows still come back in a
        // stable order.
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, sqlCriteria)
                                   + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[] {"recKey"}, new boolean[] {true}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }

    private List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = null;
        ValueContext[] valueContexts = super.getValueContexts();
        // The first ACCCHKLIST among the contexts wins, and null is returned if none is found.
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ACCCHKLIST) {
                mandatoryCriteriaItems = ((ACCCHKLIST) valueContext).getMandatoryCriteriaItems();
                break;
            }
        }
        return mandatoryCriteriaItems;
    }
    
    public TempAcccloseCheckDBT(Block block) {
        super(block);
    }

}

/*
 * Builds the prepared SQL for ProstoremasInvmove rows in one of two ways, chosen by the
 * searchingBlockIndex value in the master context. When the index is 1, rows are searched
 * directly, limited to the home org and the user's criteria. Otherwise they are loaded as details
 * of a single master row, keyed only by its procureId and orgId. Both paths store the SQL and
 * parameter array in the inherited fields and append a default ORDER BY when no order items are
 * set.
 */
package com.solrolin.app.pstoresetup;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

public class ProstoremasInvmoveDBT extends DatabaseBufferingThread {
    
    private static final String PROPERTY_PROCURE_ID = "procureId";
    private static final String PROPERTY_ORG_ID = "orgId";    
    
    public void setup() {
        // The value must be present, because comparing a null Integer with 1 unboxes it and throws
        // NullPointerException; index 1 matches the invmove block's index in PSTORESETUP.
        Integer searchingBlockIndex =
                (Integer)super.findValueIn("searchingBlockIndex", Master.CONTEXT_NAME_MASTER, false);
        if (searchingBlockIndex == 1) setupForMaster();
        else setupForDetail();
    }

    /**
     * Search mode: when an application home exists, only rows of its org are searched, limited
     * further by the user criteria. Without one, NEVER_TRUE returns nothing.
     */
    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // A null genericMode counts as false, so criteria are joined with AND unless the value is
        // true.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> preparedStatementParameters = new ArrayList<Object>();
        String mandatoryClause;
        if (applicationHome != null) {
            // Uses the base class's home-org criteria item; its parameter is added before any
            // criteria values, so placeholders and values stay in the same order.
            mandatoryClause =
                SQLUtility.toClauseWithAnds(new CriteriaItem[] {super.homeOrgCriteriaItem()}, preparedStatementParameters);
        } else {
            mandatoryClause =
                SQLUtility.toClauseWithAnds(new CriteriaItem[] {CriteriaItem.NEVER_TRUE}, preparedStatementParameters);
        }
        String preloadedClause;
        if (genericMode != null && genericMode.booleanValue())
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), preparedStatementParameters);
        else
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), preparedStatementParameters);
        String whereClause =
                SQLUtility.connectClausesWithAnds(new String[] {mandatoryClause, preloadedClause});
        // The template class comes from the base class rather than a fixed entity, and rows
        // default to procureId order.
        super.preparedStatementSQL =
                SQLUtility.toSQL(
                    super.getEffectiveTemplateClass(),
                    null,
                    whereClause) + (
                    super.getOrderItems().length == 0 ?
                        SQLUtility.toOrderBy(new String[] {PROPERTY_PROCURE_ID}, new boolean[0]) : // default order by
                        SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = preparedStatementParameters.toArray();
        preparedStatementParameters.clear();
    }
    
    private void setupForDetail() {
        // Both keys start as NEVER_TRUE, so if the criteria lack either field the query returns no
        // rows instead of every invmove row.
        CriteriaItem procureIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;        
        // Only procureId and orgId criteria are used and any other criteria are ignored; if a
        // field appears twice, the later item wins.
        for (CriteriaItem criteriaItem: super.getCriteriaItems())
            if (PROPERTY_PROCURE_ID.equals(criteriaItem.getFieldName())) procureIdCriteriaItem = criteriaItem;
            else if (PROPERTY_ORG_ID.equals(criteriaItem.getFieldName()))
                orgIdCriteriaItem = criteriaItem;
        List<Object> feedBackParameters = new ArrayList<Object>();
        // procureId is listed before orgId, so with P1 and 01 supplied their values are added in
        // that order; rows default to invmoveId order.
        super.preparedStatementSQL =
                SQLUtility.toSQLWithAnds(
                    super.getEffectiveTemplateClass(),
                    null,
                    new CriteriaItem[] {procureIdCriteriaItem,orgIdCriteriaItem},
                    feedBackParameters) + (
                    super.getOrderItems().length == 0 ?
                        SQLUtility.toOrderBy(new String[] {"invmoveId"}, new boolean[0]) :
                        SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }    

    public ProstoremasInvmoveDBT(Block block) {
        super(block);
    }
}

/*
 * Builds the prepared SQL and parameters that load Prostoremas master rows, limited to the org of
 * the application home. setup combines a mandatory org clause with the block's criteria and
 * appends an ORDER BY. It then stores the SQL and the parameter array in the inherited fields.
 */
package com.solrolin.app.pstoresetup;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Prostoremas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProstoremasDBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(ProstoremasDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";

    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // A missing or null genericMode counts as false, so criteria are joined with AND unless
        // the master context sets it to true.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> preparedStatementParameters = new ArrayList<Object>();
        String mandatoryClause;
        // When a home is present, rows are limited to its org id by an equality that excludes
        // nulls; when there is none, NEVER_TRUE makes the query return no rows rather than rows
        // from every org.
        if (applicationHome != null) {
            List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
            CriteriaItem orgIdCriteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            orgIdCriteriaItem.setIncludingNull(false);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
            CriteriaItem[] mandatoryCriteriaItemsArray = mandatoryCriteriaItems.toArray(new CriteriaItem[0]);
            mandatoryClause =
                SQLUtility.toClauseWithAnds(mandatoryCriteriaItemsArray, preparedStatementParameters);
            mandatoryCriteriaItems.clear(); Arrays.fill(mandatoryCriteriaItemsArray, null);
        } else {
            mandatoryClause =
                SQLUtility.toClauseWithAnds(new CriteriaItem[] {CriteriaItem.NEVER_TRUE}, preparedStatementParameters);
        }
        String preloadedClause;
        // Generic mode joins the criteria with OR instead of AND. One parameter list is shared by
        // both clauses and the org clause is built first, so with org 01 and one criterion value
        // P1 the parameters come out as [01, P1].
        if (genericMode != null && genericMode.booleanValue())
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), preparedStatementParameters);
        else
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), preparedStatementParameters);
        String whereClause =
                SQLUtility.connectClausesWithAnds(new String[] {mandatoryClause, preloadedClause});
        // When no order items are set, rows are sorted by procureId, and the empty boolean array
        // supplies no direction flags.
        super.preparedStatementSQL =
                SQLUtility.toSQL(
                Prostoremas.class,
                null,
                whereClause) + (
                super.getOrderItems().length == 0 ?
                    SQLUtility.toOrderBy(new String[] {"procureId"}, new boolean[0]) : // default order by
                    SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = preparedStatementParameters.toArray();
        preparedStatementParameters.clear();
    }

    public ProstoremasDBT(Block block) {
        super(block);
    }
}

/*
 * Writes the prepared SQL and its bound parameters for EpRptLoc rows, choosing between two query
 * shapes by the searchingBlockIndex found in the master context. setupForMaster joins an optional
 * guard clause with the block's criteria, while setupForDetail keeps only the appCode and rptCode
 * criteria. Both paths set preparedStatementSQL and preparedStatementParameters on the superclass,
 * and these must stay in step: each placeholder in the SQL matches the parameter at the same
 * position.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpRptLocDBT extends DatabaseBufferingThread {

    private final static Log LOG = LogFactory.getLog(EpRptLocDBT.class);
    private final static String PROPERTY_RPT_CODE = "rptCode";
    private final static String PROPERTY_APP_CODE = "appCode";
    private final static String PROPERTY_LOC_ID = "locId";

    public EpRptLocDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        Integer searchingBlockIndex = (Integer) super.findValueIn("searchingBlockIndex", Master.CONTEXT_NAME_MASTER, false);
        // Only the exact value 2 selects the master-style query; any other index, such as 0 or 3,
        // takes the detail path.
        if (searchingBlockIndex.intValue() == 2) {
            setupForMaster();
        } else {
            setupForDetail();
        }
    }

    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList();
        String mandatoryClause;
        if (applicationHome != null) {
            mandatoryClause = null;
        } else {
            // Without an ApplicationHome, the NEVER_TRUE item becomes a clause that is ANDed in
            // front of the criteria. With one, the null clause is passed on to
            // connectClausesWithAnds.
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String preloadedClause;
        // In generic mode the criteria are joined with OR, otherwise with AND. Either way their
        // values are appended to the same list after any guard values, matching the clause order
        // passed to connectClausesWithAnds.
        if (genericMode != null && genericMode.booleanValue()) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String combinedClause = com.bririren.persistence.SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});
        super.preparedStatementSQL = com.bririren.persistence.SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, combinedClause)
                + (super.getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{PROPERTY_APP_CODE, PROPERTY_LOC_ID}, new boolean[]{})
                : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the list, so clearing it afterwards leaves the stored parameters intact.
        super.preparedStatementParameters = parameters.toArray();
        parameters.clear();
    }

    private void setupForDetail() {
        CriteriaItem appCodeCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem rptCodeCriteriaItem = CriteriaItem.NEVER_TRUE;
        // If a field appears twice, the later item replaces the earlier one. Criteria on other
        // fields are dropped, and a missing one leaves NEVER_TRUE in its slot.
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_APP_CODE.equals(criteriaItem.getFieldName())) {
                appCodeCriteriaItem = criteriaItem;
            } else if (PROPERTY_RPT_CODE.equals(criteriaItem.getFieldName())) {
                rptCodeCriteriaItem = criteriaItem;
            }
        }
        List<Object> feedBackParameters = new ArrayList();
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null,
                new CriteriaItem[]{appCodeCriteriaItem, rptCodeCriteriaItem}, feedBackParameters)
                + (super.getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{PROPERTY_LOC_ID}, new boolean[]{})
                : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }
}

/*
 * Builds the prepared SQL and the parameter array that load CustomercatUser rows. It picks one of
 * two queries from the searchingBlockIndex value in the master context. For index 0,
 * setupForMaster limits rows to the application home's org and adds the user's criteria. For any
 * other index, setupForDetail keeps only the customercatId and orgId criteria. Both paths write
 * preparedStatementSQL and preparedStatementParameters on the superclass, with placeholders and
 * parameters in the same order.
 */
package com.solrolin.app.customercat;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomercatUserDBT extends DatabaseBufferingThread {
    
    public CustomercatUserDBT(Block block) {
        super(block);
    }
    
    @Override
    public void setup() {
        int searchingBlockIndex = (Integer) super.findValueIn("searchingBlockIndex", Master.CONTEXT_NAME_MASTER, false);
        if (searchingBlockIndex == 0) {
            this.setupForMaster();
        } else {
            this.setupForDetail();
        }
    }
    
    private void setupForMaster() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        final List<Object> parameters = new ArrayList<>();
        final String fixedClause;
        // Without an application home, the fixed clause becomes NEVER_TRUE, so the query returns
        // no rows instead of rows from every org.
        if (applicationHome != null) {
            final List<CriteriaItem> fixedItems = new ArrayList<>();
            CriteriaItem criteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(applicationHome.getOrgId());
            criteriaItem.setIncludingNull(false);
            fixedItems.add(criteriaItem);
            final CriteriaItem[] fixedCriteriaItems = fixedItems.toArray(new CriteriaItem[0]);
            // parameters is shared with the later clause, so the org value is added first,
            // matching the place of its placeholder at the head of the combined clause.
            fixedClause = SQLUtility.toClauseWithAnds(fixedCriteriaItems, parameters);
            fixedItems.clear();
            Arrays.fill(fixedCriteriaItems, null);
        } else {
            fixedClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        final String preloadedClause;
        // Generic mode joins the user's criteria with OR; otherwise they are joined with AND.
        // Either way the result is ANDed with the org clause. For example, org A with criteria
        // customercatId c1 and userId u1 in generic mode keeps rows of org A where either
        // criterion matches.
        if ((genericMode != null) && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        final String clause = SQLUtility.connectClausesWithAnds(new String[]{fixedClause, preloadedClause});
        // When the user has chosen no order, rows are sorted by customercatId and then by recKey.
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, clause) + 
                ((super.getOrderItems().length == 0) ? SQLUtility.toOrderBy(new String[] {PROPERTY_CAT_ID, PROPERTY_REC_KEY}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the values, so clearing the list afterwards leaves the stored parameters
        // intact.
        super.preparedStatementParameters = parameters.toArray();
        parameters.clear();
    }
    
    private void setupForDetail() {
        // Each key starts as NEVER_TRUE, so a missing customercatId or orgId criterion yields no
        // rows. If a field appears twice, the last item wins, and criteria on any other field are
        // ignored.
        CriteriaItem catIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_CAT_ID.equals(criteriaItem.getFieldName())) {
                catIdCriteriaItem = criteriaItem;
            } else if (PROPERTY_ORG_ID.equals(criteriaItem.getFieldName())) {
                orgIdCriteriaItem = criteriaItem;
            }
        }
        final List<Object> feedBackParameters = new ArrayList<>();
        // Without a user-chosen order, detail rows are sorted by recKey alone.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null,
                new CriteriaItem[] {catIdCriteriaItem, orgIdCriteriaItem}, feedBackParameters) + 
                ((super.getOrderItems().length == 0) ? SQLUtility.toOrderBy(new String[] {PROPERTY_REC_KEY}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }
    
    private final static Log LOG = LogFactory.getLog(CustomercatUserDBT.class);
    private final static String PROPERTY_ORG_ID = "orgId";
    private final static String PROPERTY_CAT_ID = "customercatId";
    private final static String PROPERTY_REC_KEY = "recKey";
}

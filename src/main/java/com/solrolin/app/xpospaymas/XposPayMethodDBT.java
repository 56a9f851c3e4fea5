/*
 * Prepares the SQL and parameters this buffering thread uses to load XposPayMethod rows. setup
 * restricts rows to the home org id, or uses the NEVER_TRUE criterion when there is no home. It
 * then adds the block's criteria, joined by OR in generic mode and by AND otherwise. Rows are
 * ordered by sortNum then pmId unless order items are given. All parameters go into one list in
 * clause order, so the placeholders line up with them.
 */
package com.solrolin.app.xpospaymas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.XposPayMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XposPayMethodDBT extends DatabaseBufferingThread {

    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // genericMode comes from the master's value context and may be null, which the check below
        // handles.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);

        String clause0;
        String clause1;
        String clause2;

        // clause0 must be built before clause1 so that the org id parameter comes first, matching
        // the order in which clause2 joins the two clauses.
        List<Object> preparedStatementParameters = new ArrayList<Object>();

        if (applicationHome != null) {
            List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
            CriteriaItem criteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(applicationHome.getOrgId());
            criteriaItem.setIncludingNull(false);
            criteriaItems.add(criteriaItem);
            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            clause0 = SQLUtility.toClauseWithAnds(criteriaItemsArray, preparedStatementParameters);
            criteriaItems.clear();
            Arrays.fill(criteriaItemsArray, null);
        } else {
            clause0 = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, preparedStatementParameters);
        }

        // When genericMode is true, a row matching any one criterion qualifies; null or false
        // requires every criterion to match.
        if (genericMode != null && genericMode.equals(true)) {
            clause1 = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), preparedStatementParameters);
        } else {
            clause1 = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), preparedStatementParameters);
        }

        clause2 = SQLUtility.connectClausesWithAnds(new String[]{clause0, clause1});
        // With no order items set, the order is sortNum then pmId; the empty boolean array
        // supplies no direction flags.
        this.preparedStatementSQL = SQLUtility.toSQL(XposPayMethod.class, null, clause2)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"sortNum", "pmId"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        // The parameters are copied to an array before the list is cleared.
        this.preparedStatementParameters = preparedStatementParameters.toArray();
        preparedStatementParameters.clear();
    }

    public XposPayMethodDBT(Block block) {
        super(block);
    }
    private static final Log LOG = LogFactory.getLog(XposPayMethodDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";
}

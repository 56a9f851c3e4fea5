/*
 * Builds the prepared SQL statement and its parameters for loading Lettertype rows into the block.
 * setup joins two clauses with AND. The first is fixed by context, and the second comes from the
 * block's own criteria items. It then appends an ORDER BY and stores the SQL and parameters in
 * inherited fields. All clause builders write into one parameter list, so parameter order follows
 * clause order.
 */
package com.solrolin.app.lettermas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Lettertype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LettertypeDBT extends DatabaseBufferingThread {

    // Logging
    private final static Log LOG = LogFactory.getLog(LettertypeDBT.class);

    @SuppressWarnings("WeakerAccess")
    public LettertypeDBT(Block block) {
        super(block);
    }

    @SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // Reads genericMode from the master context, defaulting to false; when it is true the user
        // criteria are ORed rather than ANDed, so letterId=A and name=B match rows meeting either
        // one.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List parameters = new ArrayList();
        String firstJunction;
        // With no ApplicationHome the first clause comes from CriteriaItem.NEVER_TRUE alone; with
        // one, it is built from an empty criteria list.
        if (applicationHome != null) {
            List<CriteriaItem> criteriaItems = new ArrayList();
            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            firstJunction = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
            // House-keeping
            criteriaItems.clear();
            // Nulls out the array slots once the clause string has been produced.
            Arrays.fill(criteriaItemsArray, null);
        } else {
            firstJunction = SQLUtility.toClauseWithAnds(
                new CriteriaItem[]{
                    CriteriaItem.NEVER_TRUE
                },
                parameters
            );
        }
        String secondJunction;
        //noinspection PointlessBooleanExpression
        if (genericMode != null && genericMode == true) {
            secondJunction = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            secondJunction = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String clause = SQLUtility.connectClausesWithAnds(
            new String[]{
                firstJunction,
                secondJunction
            }
        );
        // When no order items are set, rows are sorted by letterId, with an empty direction array;
        // otherwise the block's own order items are used.
        super.preparedStatementSQL = SQLUtility.toSQL(
            Lettertype.class,
            null,
            clause
        ) + (
            super.getOrderItems().length == 0
            ?
            SQLUtility.toOrderBy(
                new String[]{
                    "letterId"
                },
                new boolean[0]
            )
            :
            SQLUtility.toOrderBy(
                super.getOrderItems()
            )
        );
        // The first clause's parameters precede the criteria parameters, matching their
        // placeholders' order in the SQL.
        super.preparedStatementParameters = parameters.toArray();
        // House-keeping
        parameters.clear();
    }
}

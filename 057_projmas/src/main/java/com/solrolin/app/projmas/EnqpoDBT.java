package com.solrolin.app.projmas;

import com.bririren.beans.Enqpo;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the purchase-order lines of the selected project: of the fields the lines share with the
 * project only projId and orgId link them (a line's employee, user or status is its own).
 */
public class EnqpoDBT extends DatabaseBufferingThread {

    public EnqpoDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        List<CriteriaItem> links = new ArrayList<CriteriaItem>();
        for (CriteriaItem item : getCriteriaItems()) {
            if ("projId".equals(item.getFieldName()) || "orgId".equals(item.getFieldName())) {
                links.add(item);
            }
        }
        if (links.isEmpty()) {
            links.add(CriteriaItem.NEVER_TRUE);
        }
        List<Object> parameters = new ArrayList<Object>();
        preparedStatementSQL = SQLUtility.toSQLWithAnds(Enqpo.class, null, links.toArray(new CriteriaItem[0]), parameters)
                + SQLUtility.toOrderBy(new String[]{"docId"}, new boolean[0]);
        preparedStatementParameters = parameters.toArray();
    }
}

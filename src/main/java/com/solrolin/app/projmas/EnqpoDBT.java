package com.solrolin.app.projmas;

import com.bririren.beans.Enqpo;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Loads the purchase-order lines of the selected project: the block is linked to the project by
 * its record key (masRecKey, as lines to their header), and the lines are those of the project's
 * projId and orgId.
 */
public class EnqpoDBT extends DatabaseBufferingThread {

    public EnqpoDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        List<CriteriaItem> links = new ArrayList<CriteriaItem>();
        for (CriteriaItem item : getCriteriaItems()) {
            if ("masRecKey".equals(item.getFieldName())) {
                Vector<Vector<Object>> project = LocalPersistence.getResultRows("SELECT PROJ_ID, ORG_ID FROM PROJMAS WHERE REC_KEY = ?",
                        new Object[]{item.getValue()});
                for (int i = 0; i < project.size(); i++) {
                    links.add(equal("projId", project.get(i).get(0)));
                    links.add(equal("orgId", project.get(i).get(1)));
                }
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

    private static CriteriaItem equal(String fieldName, Object value) {
        CriteriaItem item = new CriteriaItem(fieldName, String.class);
        item.setValue(value);
        return item;
    }
}

/*
 * Builds the query that loads sample line records for a block: the caller's lineRecKey criterion
 * becomes an equality filter on the lines' refRecKey, all other criteria are ignored, and rows are
 * ordered by the block's own order items or, failing those, by lineNo then recKey.
 */
package com.solrolin.app.enqsampletr;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Sampletrline;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SampletrlineDBT extends DatabaseBufferingThread {
    private static final String LINE_NO = "lineNo";
    private static final String REC_KEY = "recKey";
    private static final String LINE_REC_KEY = "lineRecKey";
    private static final String REF_REC_KEY = "refRecKey";
    
    public void setup() {
        final List<Object> feedBackParameters = new ArrayList<Object>();
        // Lines are selected only by the parent record key; without it nothing matches
        CriteriaItem masRecKeyCriteriaItem = CriteriaItem.NEVER_TRUE;
        // Only the first lineRecKey criterion counts; the loop stops as soon as one is found.
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if(LINE_REC_KEY.equals(criteriaItem.getFieldName())){
                 masRecKeyCriteriaItem = new CriteriaItem(REF_REC_KEY,BigDecimal.class);
                 masRecKeyCriteriaItem.setKeyWord("=");
                 masRecKeyCriteriaItem.setValue(criteriaItem.getValue());
                break;
            }
        }
        super.local = false;
        // toSQLWithAnds fills feedBackParameters, whose values become the statement parameters
        // below.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(
                Sampletrline.class, null, new CriteriaItem[]{masRecKeyCriteriaItem}, feedBackParameters)
                + (super.getOrderItems().length==0?SQLUtility.toOrderBy(new String[]{LINE_NO, REC_KEY}, new boolean[]{true}):SQLUtility.toOrderBy(super.getOrderItems()));        
        super.preparedStatementParameters = feedBackParameters.toArray();
        // toArray has already copied the values into a new array, so clearing the list leaves the
        // statement parameters intact.
        feedBackParameters.clear();
    }

    public SampletrlineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.epbtls.framework.reformer;

import com.bririren.framework.CriteriaItem;
import com.bririren.framework.CriteriaReformer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The criteria reformers of the screens, one factory each.
 */
public class CriteriaReformerMarks {

    /**
     * A search for a document number finds that document whatever the other criteria (user,
     * location, date) say: when the docId criterion has a value, it is the only one kept.
     */
    public static CriteriaReformer DocIdCriteriaReformer() {
        return criteriaItems -> {
            for (CriteriaItem item : criteriaItems) {
                if ("docId".equals(item.getFieldName()) && item.getValue() != null && !item.getValue().toString().trim().isEmpty()) {
                    return new ArrayList<CriteriaItem>(Collections.singletonList(item));
                }
            }
            return criteriaItems;
        };
    }
}

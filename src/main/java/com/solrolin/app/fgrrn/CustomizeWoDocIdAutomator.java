package com.solrolin.app.fgrrn;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.SQLUtility;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Map;

/**
 * woDocId gives the receipt what its work order (WOMAS) fixes: its record key, products, planned
 * quantity, project, type, MPS and customer; without a work order the receipt has type 'N'.
 */
public class CustomizeWoDocIdAutomator implements Automator {

    static final String[] WORK_ORDER_FIELD_NAMES = {"stkIdProd", "stkId", "planQty", "projId", "wotypeId", "woType", "mpsDocId", "mpsRecKey",
        "mpsItemRecKey", "srcCustId"};

    public String getSourceFieldName() {
        return "woDocId";
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        Map<String, Object> workOrder = FieldAutomator.lookup("WOMAS", new String[]{"DOC_ID", "ORG_ID"},
                new Object[]{FieldAutomator.get(bean, "woDocId"), FieldAutomator.orgIdOf(bean, valueContexts)});
        FieldAutomator.set(bean, "woRecKey", workOrder.get("REC_KEY"));
        for (String fieldName : WORK_ORDER_FIELD_NAMES) {
            FieldAutomator.set(bean, fieldName, workOrder.get(SQLUtility.toColumnName(fieldName)));
        }
        if (workOrder.isEmpty()) {
            FieldAutomator.set(bean, "woType", 'N');
        }
    }

    public void cleanup() {
    }
}

/*
 * Keeps the supplier name on a receipt in step with its supplier id, holding no state and doing no
 * setup or cleanup work.
 */
package com.solrolin.app.fgrrn;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * suppId gives the receipt the supplier's name (SUPPLIER of the receipt's organisation).
 */
public class CustomizeSuppIdAutomator implements Automator {

    public String getSourceFieldName() {
        return "suppId";
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    /**
     * The SUPP_ID and ORG_ID keys are bound in that order, and only the row's NAME reaches
     * suppName.
     */
    public void action(Object bean, ValueContext[] valueContexts) {
        FieldAutomator.set(bean, "suppName", FieldAutomator.lookup("SUPPLIER", new String[]{"SUPP_ID", "ORG_ID"},
                new Object[]{FieldAutomator.get(bean, "suppId"), FieldAutomator.orgIdOf(bean, valueContexts)}).get("NAME"));
    }

    public void cleanup() {
    }
}

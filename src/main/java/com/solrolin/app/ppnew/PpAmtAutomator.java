package com.solrolin.app.ppnew;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * ppAmt (the amount paid for the prepaid) gives its value ppVal, when no value is set yet.
 */
public class PpAmtAutomator implements Automator {

    public String getSourceFieldName() {
        return "ppAmt";
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        if (FieldAutomator.get(bean, "ppVal") == null) {
            FieldAutomator.set(bean, "ppVal", FieldAutomator.get(bean, "ppAmt"));
        }
    }

    public void cleanup() {
    }
}

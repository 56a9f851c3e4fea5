package com.solrolin.app.stkmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.PriceAutomator;

/**
 * A new retailDiscChr of a stock item recomputes its retail prices, then its margins.
 */
public class CustomRetailDiscChrAutomator extends PriceAutomator {

    public CustomRetailDiscChrAutomator() {
        super("retailDiscChr", "retail");
    }

    @Override
    public void action(Object bean, ValueContext[] valueContexts) {
        super.action(bean, valueContexts);
        CustomStdCostAutomator.applyMargins(bean);
    }
}

package com.solrolin.app.stkmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.PriceAutomator;

/**
 * A new retailListPrice of a stock item recomputes its retail prices, then its margins.
 */
public class CustomRetailListPriceAutomator extends PriceAutomator {

    public CustomRetailListPriceAutomator() {
        super("retailListPrice", "retail");
    }

    @Override
    public void action(Object bean, ValueContext[] valueContexts) {
        super.action(bean, valueContexts);
        CustomStdCostAutomator.applyMargins(bean);
    }
}

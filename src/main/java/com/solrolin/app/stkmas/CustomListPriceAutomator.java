package com.solrolin.app.stkmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.PriceAutomator;

/**
 * A new listPrice of a stock item recomputes its trade prices, then its margins.
 */
public class CustomListPriceAutomator extends PriceAutomator {

    public CustomListPriceAutomator() {
        super("listPrice", "");
    }

    @Override
    public void action(Object bean, ValueContext[] valueContexts) {
        super.action(bean, valueContexts);
        CustomStdCostAutomator.applyMargins(bean);
    }
}

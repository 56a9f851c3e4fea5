package com.solrolin.app.stkmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.PriceAutomator;

/**
 * A new netPrice of a stock item recomputes its trade prices, then its margins.
 */
public class CustomNetPriceAutomator extends PriceAutomator {

    public CustomNetPriceAutomator() {
        super("netPrice", "");
    }

    @Override
    public void action(Object bean, ValueContext[] valueContexts) {
        super.action(bean, valueContexts);
        CustomStdCostAutomator.applyMargins(bean);
    }
}

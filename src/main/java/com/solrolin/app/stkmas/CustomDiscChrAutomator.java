package com.solrolin.app.stkmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.PriceAutomator;

/**
 * A new discChr of a stock item recomputes its trade prices, then its margins.
 */
public class CustomDiscChrAutomator extends PriceAutomator {

    public CustomDiscChrAutomator() {
        super("discChr", "");
    }

    @Override
    public void action(Object bean, ValueContext[] valueContexts) {
        super.action(bean, valueContexts);
        CustomStdCostAutomator.applyMargins(bean);
    }
}

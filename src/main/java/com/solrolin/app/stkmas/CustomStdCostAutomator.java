/*
 * Recomputes an item's trade and retail margins from its standard cost. The static applyMargins is
 * the shared step: this automator's action calls it, and so does each Custom price automator in
 * this package after its own recalculation. Properties are read and written by name through
 * reflection, so the bean must expose stdCost, netPrice, retailNetPrice, margin and retailMargin.
 */
package com.solrolin.app.stkmas;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A new standard cost gives the item's margins: (net price - standard cost) / net price in percent,
 * for the trade (margin) and the retail (retailMargin) net price; 0 without a net price.
 */
public class CustomStdCostAutomator implements Automator {

    public String getSourceFieldName() {
        return "stdCost";
    }

    @Override
    public String[] getTargetFieldNames() {
        return new String[]{"margin", "retailMargin"};
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        applyMargins(bean);
    }

    public static void applyMargins(Object bean) {
        try {
            BigDecimal stdCost = (BigDecimal) PropertyUtils.getProperty(bean, "stdCost");
            PropertyUtils.setProperty(bean, "margin", margin((BigDecimal) PropertyUtils.getProperty(bean, "netPrice"), stdCost));
            PropertyUtils.setProperty(bean, "retailMargin", margin((BigDecimal) PropertyUtils.getProperty(bean, "retailNetPrice"), stdCost));
        } catch (ReflectiveOperationException ex) {
            // Reflection failures, such as a missing getter or setter, are rethrown unchecked so
            // that action never hides them.
            throw new IllegalStateException(ex);
        }
    }

    private static BigDecimal margin(BigDecimal netPrice, BigDecimal stdCost) {
        if (netPrice == null || netPrice.signum() == 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal cost = stdCost == null ? BigDecimal.ZERO : stdCost;
        // Scale 2, HALF_UP: net 3 and cost 1 gives 200/3 = 66.67, while net 40 and cost 50 gives
        // -25.00.
        return netPrice.subtract(cost).multiply(new BigDecimal(100)).divide(netPrice, 2, RoundingMode.HALF_UP);
    }

    public void cleanup() {
    }
}

/*
 * Computes a line total for a bean as its retail list price times its stock quantity, both read by
 * property name. Only a calculator bound to the retail list price field produces a value.
 */
package com.solrolin.app.storesum;

import com.bririren.framework.SimpleCalculator;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class CustomCalculator extends SimpleCalculator {
    private static final Log LOG = LogFactory.getLog(CustomCalculator.class);

    public CustomCalculator(String boundFieldName, String suggestedDisplayName) {
        super(boundFieldName, 0, suggestedDisplayName);
    }

    @Override
    protected Number calculateLine(Object bean) {

        try {
            // Any other bound field name falls through and yields null.
            if (RETAIL_LIST_PRICE.equals(super.boundFieldName)) {

                Number purRtlPrice = (Number) PropertyUtils.getProperty(bean, RETAIL_LIST_PRICE);
                Number purQty = (Number) PropertyUtils.getProperty(bean, STOCK_QTY);
                // If either property is null the line yields null, not zero. For example, price
                // 2.5 and quantity 4 give 10.0.
                if (purQty != null && purRtlPrice != null) {
                    return purRtlPrice.doubleValue() * purQty.doubleValue();
                }

            }
            return null;
        } catch (Exception e) {
            // A missing property or a non-Number value is logged and treated as no value.
            LOG.error("error calculating line", e);
            return null;
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }
    private static final String RETAIL_LIST_PRICE = "retailListPrice";
    private static final String STOCK_QTY = "stkQty";
}

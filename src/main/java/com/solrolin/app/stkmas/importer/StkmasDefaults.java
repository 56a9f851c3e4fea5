package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.utl.BusinessUtility;
import java.math.BigDecimal;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * What the stock item appliers share: setting fields, zero prices, today's date and the home
 * organisation of the value contexts.
 */
final class StkmasDefaults {

    private StkmasDefaults() {
    }

    static void set(Object bean, String fieldName, Object value) {
        try {
            PropertyUtils.setProperty(bean, fieldName, value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(fieldName, ex);
        }
    }

    static void zero(Object bean, String... fieldNames) {
        for (String fieldName : fieldNames) {
            set(bean, fieldName, BigDecimal.ZERO);
        }
    }

    /**
     * No price and no discount: list, net price and discount 0, discount text "0".
     */
    static void noPrice(Object bean) {
        zero(bean, "listPrice", "discNum", "netPrice");
        set(bean, "discChr", "0");
    }

    static void today(Object bean, String fieldName) {
        set(bean, fieldName, BusinessUtility.today());
    }

    static void homeOrg(Object bean, ValueContext[] valueContexts) {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                set(bean, "orgId", ((ApplicationHome) valueContext).getOrgId());
            }
        }
    }
}

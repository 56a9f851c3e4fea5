package com.solrolin.app.projmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import java.math.BigDecimal;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A new expected-cost line (its projId comes from the project) is a stock line of the home
 * organisation with no quantity, no price and no discount, in the item's own unit (ratio 1).
 */
public class ProjmasExpcostDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        try {
            for (ValueContext valueContext : valueContexts) {
                if (valueContext instanceof ApplicationHome) {
                    PropertyUtils.setProperty(applicant, "orgId", ((ApplicationHome) valueContext).getOrgId());
                }
            }
            PropertyUtils.setProperty(applicant, "lineType", 'S');
            PropertyUtils.setProperty(applicant, "uomRatio", BigDecimal.ONE);
            for (String field : new String[]{"uomQty", "stkQty", "listPrice", "discNum", "netPrice"}) {
                PropertyUtils.setProperty(applicant, field, BigDecimal.ZERO);
            }
            PropertyUtils.setProperty(applicant, "discChr", "0");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}

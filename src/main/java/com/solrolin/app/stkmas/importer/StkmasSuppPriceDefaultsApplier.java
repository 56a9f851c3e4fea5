package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new dated supplier price of the home organisation, in effect from today, with no price and no discount.
 */
public class StkmasSuppPriceDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasSuppPriceDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.noPrice(applicant);
        StkmasDefaults.today(applicant, "eftDate");
    }
}

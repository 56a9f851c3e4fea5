package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new dated price of the home organisation, in effect from today, with no price, discount or cost.
 */
public class StkmasPriceDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasPriceDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.noPrice(applicant);
        StkmasDefaults.zero(applicant, "minPrice", "stdCost");
        StkmasDefaults.today(applicant, "eftDate");
    }
}

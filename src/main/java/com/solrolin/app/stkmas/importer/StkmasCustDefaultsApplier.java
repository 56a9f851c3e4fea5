package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new customer row of the home organisation, with no price and no discount.
 */
public class StkmasCustDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasCustDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.noPrice(applicant);
    }
}

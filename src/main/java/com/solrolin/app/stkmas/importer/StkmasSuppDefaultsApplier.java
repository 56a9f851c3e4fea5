package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new active supplier row of the home organisation, with no price, discount or lead times.
 */
public class StkmasSuppDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasSuppDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.noPrice(applicant);
        StkmasDefaults.zero(applicant, "leadTime", "iqcLeadtime");
        StkmasDefaults.set(applicant, "statusFlg", 'A');
    }
}

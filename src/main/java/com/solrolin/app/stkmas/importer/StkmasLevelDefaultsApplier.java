/*
 * Fills a new stock level row by first running the parent applier's defaults, then setting its
 * four level fields to BigDecimal zero through the shared StkmasDefaults helper.
 */
package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * New stock levels of the home organisation, all 0.
 */
public class StkmasLevelDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasLevelDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // This runs after super, so these zeros replace any value the parent applier gave the same
        // four fields.
        StkmasDefaults.zero(applicant, "minStkLevel", "maxStkLevel", "reorderLevel", "minOrderLevel");
    }
}

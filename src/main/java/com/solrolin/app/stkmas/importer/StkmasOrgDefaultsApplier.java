package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * A new organisation row of the home organisation, with no costs, prices or discounts.
 */
public class StkmasOrgDefaultsApplier extends DatabaseDefaultsApplier {


    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.homeOrg(applicant, valueContexts);
        StkmasDefaults.noPrice(applicant);
        StkmasDefaults.zero(applicant, "stdCost", "lastGrCost", "retailListPrice", "retailDiscNum", "retailNetPrice");
        StkmasDefaults.set(applicant, "retailDiscChr", "0");
    }
}

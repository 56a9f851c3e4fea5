package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * A new alternative item row of the home organisation.
 */
public class StkmasAltDefaultsApplier extends DatabaseDefaultsApplier {


    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.homeOrg(applicant, valueContexts);
    }
}

package com.solrolin.app.stkmas.importer;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new row belongs to the home organisation.
 */
public class StkmasWhDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasWhDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.stkmas.importer;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new row belongs to the home organisation.
 */
public class StkmasRetDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasRetDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

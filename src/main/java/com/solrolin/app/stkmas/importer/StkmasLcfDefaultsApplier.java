package com.solrolin.app.stkmas.importer;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new row belongs to the home organisation.
 */
public class StkmasLcfDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasLcfDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.pstoresetup;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new procurement-store header belongs to the home organisation.
 */
public class ProstoremasDefaultsApplier extends HomeOrgDefaultsApplier {

    public ProstoremasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

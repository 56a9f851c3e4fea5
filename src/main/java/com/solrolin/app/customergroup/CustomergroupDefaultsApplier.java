package com.solrolin.app.customergroup;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new customer group belongs to the home organisation.
 */
public class CustomergroupDefaultsApplier extends HomeOrgDefaultsApplier {

    public CustomergroupDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

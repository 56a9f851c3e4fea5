package com.solrolin.app.customercat;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new customer category belongs to the home organisation.
 */
public class CustomercatDefaultsApplier extends HomeOrgDefaultsApplier {

    public CustomercatDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

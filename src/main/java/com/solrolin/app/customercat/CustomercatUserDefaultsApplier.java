package com.solrolin.app.customercat;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new category user row belongs to the home organisation.
 */
public class CustomercatUserDefaultsApplier extends HomeOrgDefaultsApplier {

    public CustomercatUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

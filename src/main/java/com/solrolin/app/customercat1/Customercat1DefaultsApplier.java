package com.solrolin.app.customercat1;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new category-1 code belongs to the home organisation.
 */
public class Customercat1DefaultsApplier extends HomeOrgDefaultsApplier {

    public Customercat1DefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.subpospay;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new sub-payment method belongs to the home organisation.
 */
public class PosSubPayMethodDefaultsApplier extends HomeOrgDefaultsApplier {

    public PosSubPayMethodDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

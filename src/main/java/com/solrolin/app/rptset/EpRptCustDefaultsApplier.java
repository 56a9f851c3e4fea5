package com.solrolin.app.rptset;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new report-customer row belongs to the home organisation (the report keys come from the
 * parent row).
 */
public class EpRptCustDefaultsApplier extends HomeOrgDefaultsApplier {

    public EpRptCustDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

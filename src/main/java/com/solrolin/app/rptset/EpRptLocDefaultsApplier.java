package com.solrolin.app.rptset;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new report-location row belongs to the home organisation (the report keys come from the
 * parent row).
 */
public class EpRptLocDefaultsApplier extends HomeOrgDefaultsApplier {

    public EpRptLocDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRptCust;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new report-customer row belongs to the home organisation (the report keys come from the parent row).
 */
public class EpRptCustDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public EpRptCustDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRptCust epRptCust = (EpRptCust) applicant;
        epRptCust.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRptLoc;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new report-location row belongs to the home organisation (the report keys come from the parent row).
 */
public class EpRptLocDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public EpRptLocDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRptLoc epRptLoc = (EpRptLoc) applicant;
        epRptLoc.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

package com.solrolin.app.customergroup;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customergroup;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new customer group belongs to the home organisation.
 */
public class CustomergroupDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public CustomergroupDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Customergroup customergroup = (Customergroup) applicant;
        customergroup.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

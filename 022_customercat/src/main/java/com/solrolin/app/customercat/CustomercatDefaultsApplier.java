package com.solrolin.app.customercat;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customercat;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new customer category belongs to the home organisation.
 */
public class CustomercatDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public CustomercatDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Customercat customercat = (Customercat) applicant;
        customercat.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

package com.solrolin.app.customercat1;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customercat1;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new category-1 code belongs to the home organisation.
 */
public class Customercat1DefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public Customercat1DefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Customercat1 customercat1 = (Customercat1) applicant;
        customercat1.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

package com.solrolin.app.customercat;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.CustomercatUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new category user row belongs to the home organisation.
 */
public class CustomercatUserDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public CustomercatUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        CustomercatUser customercatUser = (CustomercatUser) applicant;
        customercatUser.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

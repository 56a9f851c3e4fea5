/*
 * Adds the home organisation on top of the superclass's database defaults: those are applied
 * first, then orgId is set from the home variable, overriding any orgId they gave.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Defaults of a new row that belongs to the home organisation: its orgId is the home org.
 */
public class HomeOrgDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public HomeOrgDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        try {
            // The applicant needs a writable orgId property. Otherwise PropertyUtils throws, and
            // the failure comes out as an IllegalStateException.
            PropertyUtils.setProperty(applicant, "orgId", applicationHomeVariable.getHomeOrgId());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}

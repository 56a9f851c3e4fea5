/*
 * Runs the superclass's home-organisation defaults first. It then writes the home user id into
 * userId and 'A' into statusFlg on the new bean, by property name, so both replace whatever the
 * superclass left in those properties.
 */
package com.solrolin.app.projmas;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A new project belongs to the home organisation, is run by the home user and is active.
 */
public class ProjmasDefaultsApplier extends HomeOrgDefaultsApplier {

    /**
     * Kept because only this subclass reads the home user id from it.
     */
    private final ApplicationHomeVariable applicationHomeVariable;

    public ProjmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        try {
            PropertyUtils.setProperty(applicant, "userId", applicationHomeVariable.getHomeUserId());
            PropertyUtils.setProperty(applicant, "statusFlg", 'A');
        } catch (ReflectiveOperationException ex) {
            // A bean that lacks either property, or whose setter fails, ends in this unchecked
            // exception.
            throw new IllegalStateException(ex);
        }
    }
}

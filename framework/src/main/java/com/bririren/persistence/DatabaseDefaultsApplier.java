package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Fills a new row before the user edits it: the creating user (createUserId) from the application
 * home; subclasses add their own values after calling this.
 */
public class DatabaseDefaultsApplier {

    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome && PropertyUtils.isWriteable(applicant, "createUserId")) {
                try {
                    PropertyUtils.setProperty(applicant, "createUserId", ((ApplicationHome) valueContext).getUserId());
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void cleanup() {
    }
}

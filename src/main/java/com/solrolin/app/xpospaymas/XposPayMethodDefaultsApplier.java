/*
 * Applies the database defaults to a new XposPayMethod, then overwrites orgId with the home org id
 * from the ApplicationHomeVariable given at construction. initialize and cleanup only pass through
 * to the base class.
 */
package com.solrolin.app.xpospaymas;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.XposPayMethod;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class XposPayMethodDefaultsApplier extends DatabaseDefaultsApplier {

    public void applyDefaults(Object bean, ValueContext[] applyValueContexts) {
        // The base defaults run first, so the home org id replaces any orgId they may have set.
        super.applyDefaults(bean, applyValueContexts);

        XposPayMethod xposPayMethod = (XposPayMethod) bean;
        xposPayMethod.setOrgId(this.applicationHomeVariable.getHomeOrgId());
    }

    public void initialize(ValueContext[] initializeAVCs) {
        super.initialize(initializeAVCs);
    }

    public void cleanup() {
        super.cleanup();
    }
    private final ApplicationHomeVariable applicationHomeVariable;

    public XposPayMethodDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}

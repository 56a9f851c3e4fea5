package com.solrolin.app.subpospay;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.PosSubPayMethod;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new sub-payment method belongs to the home organisation.
 */
public class PosSubPayMethodDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public PosSubPayMethodDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        PosSubPayMethod posSubPayMethod = (PosSubPayMethod) applicant;
        posSubPayMethod.setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}

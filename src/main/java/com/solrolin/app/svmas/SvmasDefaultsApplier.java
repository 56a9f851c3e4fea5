package com.solrolin.app.svmas;

import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.Svmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new stored-value record belongs to the home organisation and starts generated (status A).
 */
public class SvmasDefaultsApplier extends HomeOrgDefaultsApplier {

    public SvmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        ((Svmas) applicant).setStatusFlg('A');
    }
}

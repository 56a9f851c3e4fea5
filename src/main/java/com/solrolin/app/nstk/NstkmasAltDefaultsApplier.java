package com.solrolin.app.nstk;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * Defaults of a new alternative item: the home organisation, not used by MRP until chosen.
 */
public class NstkmasAltDefaultsApplier extends HomeOrgDefaultsApplier {

    public NstkmasAltDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        FieldAutomator.set(applicant, "mrpFlg", 'N');
    }
}

/*
 * Runs the framework's defaults first and then sets the effective date, so today's date overrides
 * any date the base applier set.
 */
package com.solrolin.app.customergroup;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.CustomergroupTerm;

/**
 * A new term row takes effect today.
 */
public class CustomergroupTermDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // The applicant must be a CustomergroupTerm, or this cast throws ClassCastException.
        CustomergroupTerm customergroupTerm = (CustomergroupTerm) applicant;
        customergroupTerm.setEftDate(BusinessUtility.today());
    }
}

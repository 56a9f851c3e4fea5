/*
 * Gives a new POS line the defaults of the base class, then the home location from the same
 * ApplicationHomeVariable and today's date.
 */
package com.solrolin.app.bipos;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.TmpPosline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new POS line belongs to the home organisation and location and is dated today.
 */
public class TmpPoslineDefaultsApplier extends HomeOrgDefaultsApplier {

    /**
     * This class keeps its own reference so it can read the home location each time a line is
     * defaulted.
     */
    private final ApplicationHomeVariable applicationHomeVariable;

    public TmpPoslineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // The applicant must be a TmpPosline; any other bean fails this cast with a
        // ClassCastException.
        TmpPosline tmpPosline = (TmpPosline) applicant;
        tmpPosline.setLocId(applicationHomeVariable.getHomeLocId());
        // Each line is dated on the day it is created, not on the day the screen opened.
        tmpPosline.setDocDate(BusinessUtility.today());
    }
}

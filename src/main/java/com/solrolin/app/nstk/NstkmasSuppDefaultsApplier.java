/*
 * Fills a new supplier item with defaults. The base class sets the home-organisation defaults
 * first; then lead times, prices and the discount number are set to zero, the discount text to
 * "0", the status to 'A' and the user to the home user id.
 */
package com.solrolin.app.nstk;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;

/**
 * Defaults of a new supplier item: the home organisation, no lead times, prices or discount yet,
 * active, for the home user.
 */
public class NstkmasSuppDefaultsApplier extends HomeOrgDefaultsApplier {

    /**
     * Holds the same ApplicationHomeVariable that is given to the base class, and is read here for
     * the userId default.
     */
    private final ApplicationHomeVariable applicationHomeVariable;

    public NstkmasSuppDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // The base defaults run first, so if the base also sets any of these fields, the value set
        // here is the one that stays.
        super.applyDefaults(applicant, valueContexts);
        FieldAutomator.set(applicant, "leadTime", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "iqcLeadtime", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "listPrice", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "discNum", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "netPrice", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "discChr", "0");
        FieldAutomator.set(applicant, "statusFlg", 'A');
        FieldAutomator.set(applicant, "userId", applicationHomeVariable.getHomeUserId());
    }
}

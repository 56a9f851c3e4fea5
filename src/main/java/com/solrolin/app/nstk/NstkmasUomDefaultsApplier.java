package com.solrolin.app.nstk;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;

/**
 * Defaults of a new unit of a new stock item: ratio 1.
 */
public class NstkmasUomDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        FieldAutomator.set(applicant, "uomRatio", BigDecimal.ONE);
    }
}

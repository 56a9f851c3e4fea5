package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * A new unit of the item holds one stock unit until the user gives its ratio.
 */
public class StkmasUomDefaultsApplier extends DatabaseDefaultsApplier {


    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.set(applicant, "uomRatio", java.math.BigDecimal.ONE);
    }
}

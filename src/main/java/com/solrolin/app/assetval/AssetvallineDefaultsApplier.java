/*
 * Fills a new revaluation line with the base document-line defaults, then sets adjAmt to zero.
 */
package com.solrolin.app.assetval;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;
import java.math.BigDecimal;

/**
 * Defaults of a new revaluation line: no adjustment yet.
 */
public class AssetvallineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetvallineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // This runs after the base call, so the zero holds even if the base set adjAmt.
        setAll(applicant, BigDecimal.ZERO, "adjAmt");
    }
}

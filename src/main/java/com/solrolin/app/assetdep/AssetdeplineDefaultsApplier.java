/*
 * Fills a new depreciation line with the base document-line defaults, then sets depAmt to zero.
 */
package com.solrolin.app.assetdep;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;
import java.math.BigDecimal;

/**
 * Defaults of a new depreciation line: no depreciation yet.
 */
public class AssetdeplineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetdeplineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // This runs after the base call, so the zero holds even if the base set depAmt.
        setAll(applicant, BigDecimal.ZERO, "depAmt");
    }
}

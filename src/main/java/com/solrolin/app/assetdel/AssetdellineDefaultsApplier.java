/*
 * Fills a new disposal line with the base document-line defaults, then sets delQty and delAmt to
 * zero.
 */
package com.solrolin.app.assetdel;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;
import java.math.BigDecimal;

/**
 * Defaults of a new disposal line: nothing disposed of yet.
 */
public class AssetdellineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetdellineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        // This runs after the base call, so these zeros hold even if the base set either field.
        setAll(applicant, BigDecimal.ZERO, "delQty", "delAmt");
    }
}

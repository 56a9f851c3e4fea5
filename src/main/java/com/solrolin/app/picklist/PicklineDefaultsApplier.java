package com.solrolin.app.picklist;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;
import java.math.BigDecimal;

/**
 * Defaults of a new pick line: a stock line of one unit to pick at ratio 1, nothing transferred
 * or packed yet, not complete.
 */
public class PicklineDefaultsApplier extends StockDocumentLineDefaultsApplier {

    public PicklineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        setAll(applicant, BigDecimal.ONE, "pickQty", "ratio");
        setAll(applicant, BigDecimal.ZERO, "whbintrnQty", "packlistQty");
        setAll(applicant, 'N', "completeFlg");
    }
}

package com.solrolin.app.fgrrn;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;

/**
 * Defaults of a new receipt line: a finished goods stock line of one unit into the receipt's
 * store, bearing the whole cost (costDist 1), nothing reported by the work order yet.
 */
public class FgrrlineDefaultsApplier extends StockDocumentLineDefaultsApplier {

    public FgrrlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Object masRecKey = FieldAutomator.get(applicant, "masRecKey");
        Object storeId = FieldAutomator.lookup("FGRRMAS", new String[]{"REC_KEY"}, new Object[]{masRecKey}).get("STORE_ID");
        if (storeId != null) {
            setAll(applicant, storeId, "storeId");
        }
        setAll(applicant, masRecKey, "mainRecKey");
        setAll(applicant, BigDecimal.ONE, "costDist");
        setAll(applicant, BigDecimal.ZERO, "fgrQty");
        setAll(applicant, 'F', "fgrType");
    }
}

package com.solrolin.app.csrcomp;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;

/**
 * Defaults of a new line: a stock line of one unit in the first store.
 */
public class CsrcomplineDefaultsApplier extends StockDocumentLineDefaultsApplier {

    public CsrcomplineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.csrcommr;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;

/**
 * Defaults of a new line: a stock line of one unit in the first store.
 */
public class CsrcommrlineDefaultsApplier extends StockDocumentLineDefaultsApplier {

    public CsrcommrlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

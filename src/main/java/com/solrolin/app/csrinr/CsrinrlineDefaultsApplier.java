package com.solrolin.app.csrinr;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;

/**
 * Defaults of a new line: a stock line of one unit in the first store.
 */
public class CsrinrlineDefaultsApplier extends StockDocumentLineDefaultsApplier {

    public CsrinrlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import java.math.BigDecimal;
import java.util.Vector;

/**
 * Defaults of a new stock line of a document: a stock line ('S') of one unit at ratio 1, no
 * price, discount or weight yet, in the first store of the home organisation.
 */
public class StockDocumentLineDefaultsApplier extends DocumentLineDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public StockDocumentLineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        setAll(applicant, 'S', "lineType");
        setAll(applicant, BigDecimal.ONE, "uomQty", "uomRatio", "stkQty");
        setAll(applicant, BigDecimal.ZERO, "listPrice", "discNum", "netPrice", "unitWeight");
        setAll(applicant, "0", "discChr");
        Vector<Vector<Object>> stores = LocalPersistence.getResultRows("SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? ORDER BY STORE_ID",
                new Object[]{applicationHomeVariable.getHomeOrgId()});
        setAll(applicant, stores.isEmpty() ? null : stores.get(0).get(0), "storeId");
    }
}

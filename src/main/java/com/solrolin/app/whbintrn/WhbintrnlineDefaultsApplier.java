package com.solrolin.app.whbintrn;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;

/**
 * Defaults of a new bin transfer line: a stock line of one unit at ratio 1 of the home
 * organisation.
 */
public class WhbintrnlineDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                new StockDocumentLineDefaultsApplier(new ApplicationHomeVariable((ApplicationHome) valueContext)).applyDefaults(applicant, valueContexts);
            }
        }
    }
}

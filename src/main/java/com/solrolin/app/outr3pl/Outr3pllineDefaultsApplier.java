package com.solrolin.app.outr3pl;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.StockDocumentLineDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;

/**
 * Defaults of a new outbound line: a stock line of the home organisation, none of it sent to the
 * 3PL yet, expected for delivery today.
 */
public class Outr3pllineDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                new StockDocumentLineDefaultsApplier(new ApplicationHomeVariable((ApplicationHome) valueContext)).applyDefaults(applicant, valueContexts);
            }
        }
        FieldAutomator.set(applicant, "out3plQty", BigDecimal.ZERO);
        FieldAutomator.set(applicant, "completeFlg", 'N');
        FieldAutomator.set(applicant, "expDlyDate", BusinessUtility.today());
    }
}

package com.solrolin.app.fgrrn;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Vector;

/**
 * Defaults of a new receipt: a new active document of today for the home organisation, location
 * and user, into the first store of the organisation, not yet for a work order (woType 'N').
 */
public class FgrrmasDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public FgrrmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        DocumentDefaultsApplier.applyDocumentDefaults(applicant, new ApplicationHome(applicationHomeVariable.getHomeAppCode(),
                applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(),
                applicationHomeVariable.getHomeUserId()));
        Vector<Vector<Object>> stores = LocalPersistence.getResultRows("SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? ORDER BY STORE_ID",
                new Object[]{applicationHomeVariable.getHomeOrgId()});
        FieldAutomator.set(applicant, "storeId", stores.isEmpty() ? null : stores.get(0).get(0));
        FieldAutomator.set(applicant, "woType", 'N');
    }
}

package com.solrolin.app.rptset;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Defaults of a new report-user row: the framework's (the report keys come from the parent row,
 * the user is picked).
 */
public class EpRptUserDefaultsApplier extends DatabaseDefaultsApplier {

    public EpRptUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
    }
}

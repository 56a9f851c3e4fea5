package com.solrolin.app.customergroup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Defaults of a new group user row: the framework's (the group comes from the parent row).
 */
public class CustomergroupUserDefaultsApplier extends DatabaseDefaultsApplier {

    public CustomergroupUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
    }
}

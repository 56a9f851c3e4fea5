package com.solrolin.app.user;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Defaults of a new store-user row: the framework's (the user comes from the parent row).
 */
public class StoremasUserDefaultsApplier extends DatabaseDefaultsApplier {

    public StoremasUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
    }
}

package com.solrolin.app.assetreg;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;

/**
 * Defaults of a new registration line: the home organisation and the next line number; the
 * asset fills the rest.
 */
public class AssetreglineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetreglineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

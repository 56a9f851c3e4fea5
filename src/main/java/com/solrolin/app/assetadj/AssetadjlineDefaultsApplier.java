package com.solrolin.app.assetadj;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;

/**
 * Defaults of a new adjustment line: the home organisation and the next line number; the asset
 * fills the rest.
 */
public class AssetadjlineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetadjlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }
}

package com.solrolin.app.assetgen;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;
import java.math.BigDecimal;

/**
 * Defaults of a new asset line: one asset at rate 1, depreciated (deprFlg Y), with no amounts,
 * depreciation or provision yet.
 */
public class AssetgenlineDefaultsApplier extends DocumentLineDefaultsApplier {

    public AssetgenlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        setAll(applicant, BigDecimal.ONE, "qty", "currRate");
        setAll(applicant, BigDecimal.ZERO, "currAmnt", "amnt", "deprRate", "remainPlan", "remainRate", "remainValue", "accuDepr", "accuProvision", "balanceAmt");
        setAll(applicant, 'Y', "deprFlg");
    }
}

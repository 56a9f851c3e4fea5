package com.solrolin.app.stkmas.importer;

import com.bririren.framework.ValueContext;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.HomeOrgDefaultsApplier;

/**
 * A new stock item of the home organisation: an active, purchased stock line at average cost, with no price, discount, cost, margin, lead time or weight.
 */
public class StkmasDefaultsApplier extends HomeOrgDefaultsApplier {

    public StkmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        StkmasDefaults.set(applicant, "lineType", 'S');
        StkmasDefaults.set(applicant, "type", 'S');
        StkmasDefaults.set(applicant, "source", 'P');
        StkmasDefaults.set(applicant, "costType", 'A');
        StkmasDefaults.set(applicant, "statusFlg", 'A');
        StkmasDefaults.noPrice(applicant);
        StkmasDefaults.zero(applicant, "minPrice", "stdCost", "margin", "retailListPrice", "retailDiscNum", "retailNetPrice", "retailMinPrice",
                "retailMargin", "vipPointCoef", "leadTime", "unitWeight");
        StkmasDefaults.set(applicant, "retailDiscChr", "0");
    }
}

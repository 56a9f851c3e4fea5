/*
 * Fills a new EpRpt with fixed starting values after the inherited database defaults have run:
 * status 'Y', report type "iReport", and the customer, system and location flags 'N'. The
 * ApplicationHomeVariable given at construction is kept in a field, and initialize and cleanup
 * only pass through to the superclass.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRpt;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class EpRptDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;
    private final Character characterY = new Character('Y');
    private final Character characterN = new Character('N');
    private final String rpttype = "iReport";

    public EpRptDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // The superclass defaults run first, so the fixed values set below win over anything it
        // assigned to the same fields.
        super.applyDefaults(applicant, valueContexts);
        EpRpt epRpt = (EpRpt) applicant;
        epRpt.setStatusFlg(characterY);
        epRpt.setRptType(rpttype);
        epRpt.setCustFlg(characterN);
        epRpt.setSysFlg(characterN);
        epRpt.setLocFlg(characterN);
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

}

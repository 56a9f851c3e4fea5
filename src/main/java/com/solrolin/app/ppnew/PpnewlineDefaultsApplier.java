package com.solrolin.app.ppnew;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.DocumentLineDefaultsApplier;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Date;
import java.util.Map;

/**
 * Defaults of a new prepaid line: what its document (PPNEWMAS) sets for all its prepaids (item,
 * type, shop, member, currency, amounts), valid from today until the type's valid days later.
 */
public class PpnewlineDefaultsApplier extends DocumentLineDefaultsApplier {

    public PpnewlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Map<String, Object> document = FieldAutomator.lookup("PPNEWMAS", new String[]{"REC_KEY"}, new Object[]{FieldAutomator.get(applicant, "masRecKey")});
        for (String fieldName : new String[]{"stkId", "pptypeId", "ppType", "shopId", "vipId", "deptId", "empId", "uomId", "currId", "ppAmt", "ppVal"}) {
            FieldAutomator.set(applicant, fieldName, document.get(SQLUtility.toColumnName(fieldName)));
        }
        Date today = BusinessUtility.today();
        setAll(applicant, today, "validDate");
        setAll(applicant, ValidDateAutomator.expireDate(today, FieldAutomator.get(applicant, "pptypeId")), "expireDate");
    }
}

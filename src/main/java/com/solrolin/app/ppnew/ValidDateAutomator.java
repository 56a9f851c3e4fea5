/*
 * Recomputes expireDate whenever validDate is set, through the static expireDate helper that
 * PpnewlineDefaultsApplier also calls with today's date.
 */
package com.solrolin.app.ppnew;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Calendar;
import java.util.Date;

/**
 * validDate gives expireDate: the valid days of the line's prepaid type (PPTYPE) later, or one year
 * later when the type sets none.
 */
public class ValidDateAutomator implements Automator {

    public String getSourceFieldName() {
        return "validDate";
    }

    public void initialize(ValueContext[] valueContexts) {
    }

    public void action(Object bean, ValueContext[] valueContexts) {
        Date validDate = (Date) FieldAutomator.get(bean, "validDate");
        // A null validDate leaves expireDate unchanged.
        if (validDate != null) {
            FieldAutomator.set(bean, "expireDate", expireDate(validDate, FieldAutomator.get(bean, "pptypeId")));
        }
    }

    static Date expireDate(Date validDate, Object pptypeId) {
        // VALID_DAYS is read from the PPTYPE row matching the given type id.
        Object validDays = FieldAutomator.lookup("PPTYPE", new String[]{"PPTYPE_ID"}, new Object[]{pptypeId}).get("VALID_DAYS");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(validDate);
        if (validDays == null) {
            calendar.add(Calendar.YEAR, 1);
        } else {
            // Any Number type works through intValue. For example, 1 January with VALID_DAYS 45
            // gives 15 February, while a null value adds one calendar year instead.
            calendar.add(Calendar.DATE, ((Number) validDays).intValue());
        }
        return calendar.getTime();
    }

    public void cleanup() {
    }
}

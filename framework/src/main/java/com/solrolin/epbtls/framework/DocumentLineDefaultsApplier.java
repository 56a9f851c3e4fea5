/*
 * Fills a new document line in two steps: first the home organisation defaults of the superclass,
 * then a line number one past the highest already stored for the same document.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.math.BigDecimal;

/**
 * Defaults of a new document line: the home organisation and the next line number of its
 * document (masRecKey).
 */
public class DocumentLineDefaultsApplier extends HomeOrgDefaultsApplier {

    public DocumentLineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable);
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Object masRecKey = FieldAutomator.get(applicant, "masRecKey");
        // Without a masRecKey the line's document is unknown, and lineNo keeps whatever the
        // earlier defaults gave it.
        if (masRecKey != null) {
            // Example: stored lines of this document numbered 1, 2 and 5 give MAX 5, so the new
            // line gets 6. With no stored lines MAX yields null and the line gets 1. The number is
            // converted through its text, so any numeric type the query returns works.
            Object last = LocalPersistence.getResultRows("SELECT MAX(LINE_NO) FROM " + LocalPersistence.getTableName(applicant.getClass())
                    + " WHERE MAS_REC_KEY = ?", new Object[]{masRecKey}).get(0).get(0);
            FieldAutomator.set(applicant, "lineNo", last == null ? BigDecimal.ONE : new BigDecimal(last.toString()).add(BigDecimal.ONE));
        }
    }

    /**
     * Sets each named field to the value.
     */
    protected static void setAll(Object applicant, Object value, String... fieldNames) {
        // An empty name list changes nothing, and a repeated name is simply set twice.
        for (String fieldName : fieldNames) {
            FieldAutomator.set(applicant, fieldName, value);
        }
    }
}

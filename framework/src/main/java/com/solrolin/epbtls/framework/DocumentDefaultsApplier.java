package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Collection;
import java.util.Date;
import java.util.function.Supplier;

/**
 * Defaults of a new document (header): the next document number, today's date, active, for the
 * home organisation, location and user; then the values the list's fixed criteria ask for (such
 * as CSR's accType 'C'), so that the new document is one the list shows.
 */
public class DocumentDefaultsApplier extends DatabaseDefaultsApplier {

    private final Supplier<Collection<CriteriaItem>> fixedCriteriaItems;

    public DocumentDefaultsApplier(Supplier<Collection<CriteriaItem>> fixedCriteriaItems) {
        this.fixedCriteriaItems = fixedCriteriaItems;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                applyDocumentDefaults(applicant, (ApplicationHome) valueContext);
            }
        }
        for (CriteriaItem item : fixedCriteriaItems.get()) {
            if (item.getFieldName() != null && "=".equals(item.getKeyWord().trim()) && item.getValue() != null
                    && FieldAutomator.get(applicant, item.getFieldName()) == null) {
                FieldAutomator.set(applicant, item.getFieldName(), item.getValue());
            }
        }
    }

    /**
     * Sets the fields every new document gets.
     */
    public static void applyDocumentDefaults(Object document, ApplicationHome home) {
        FieldAutomator.set(document, "docId", LocalPersistence.getNewRecKey().toPlainString());
        FieldAutomator.set(document, "docDate", DocumentSupport.today());
        FieldAutomator.set(document, "statusFlg", DocumentSupport.STATUS_ACTIVE);
        FieldAutomator.set(document, "orgId", home.getOrgId());
        FieldAutomator.set(document, "locId", home.getLocId());
        FieldAutomator.set(document, "userId", home.getUserId());
        FieldAutomator.set(document, "createUserId", home.getUserId());
        FieldAutomator.set(document, "createDate", new Date());
    }
}

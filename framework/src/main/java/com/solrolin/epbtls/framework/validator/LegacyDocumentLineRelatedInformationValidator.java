package com.solrolin.epbtls.framework.validator;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import com.solrolin.epbtls.framework.DocumentSupport;
import com.solrolin.epbtls.framework.automator.FieldAutomator;

/**
 * Refuses a line whose field differs from the same field of its document (the header row of
 * headerClass the line's masRecKey names), when both are set: the document fixes it for all its
 * lines.
 */
public class LegacyDocumentLineRelatedInformationValidator implements Validator {

    private final Class<?> headerClass;
    private final String fieldName;

    public LegacyDocumentLineRelatedInformationValidator(Class<?> headerClass, String fieldName) {
        this.headerClass = headerClass;
        this.fieldName = fieldName;
    }

    public String validate(Object bean, Block block) {
        Object value = FieldAutomator.get(bean, fieldName);
        Object header = DocumentSupport.documentOf(headerClass, bean);
        Object fixed = header == null ? null : FieldAutomator.get(header, fieldName);
        if (value == null || fixed == null || value.equals(fixed)) {
            return null;
        }
        return Block.toLabel(fieldName) + " must be " + fixed + ", as on the document";
    }
}

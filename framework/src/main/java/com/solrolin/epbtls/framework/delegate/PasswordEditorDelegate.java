package com.solrolin.epbtls.framework.delegate;

import com.solrolin.epbtls.EpbApplicationUtility;

/**
 * Edits a password in a masked field; a typed password is stored encoded, an empty one keeps the
 * stored value.
 */
public class PasswordEditorDelegate extends HiddenFieldEditorDelegate {

    public PasswordEditorDelegate(String fieldName) {
        super(fieldName);
    }

    @Override
    public Object toValue(String text, Object previous) {
        return text.isEmpty() ? previous : EpbApplicationUtility.getEncodedPassword(text);
    }
}

package com.solrolin.epbtls.framework.delegate;

import com.bririren.framework.EditorDelegate;
import com.solrolin.epbtls.EpbApplicationUtility;
import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

/**
 * Edits a password in a masked field; a typed password is stored encoded, an empty one keeps the
 * stored value.
 */
public class PasswordEditorDelegate implements EditorDelegate {

    private final String fieldName;

    public PasswordEditorDelegate(String fieldName) {
        this.fieldName = fieldName;
    }

    public JTextComponent createEditor() {
        return new JPasswordField();
    }

    public String toText(Object value) {
        return "";
    }

    public Object toValue(String text, Object previous) {
        return text.isEmpty() ? previous : EpbApplicationUtility.getEncodedPassword(text);
    }
}

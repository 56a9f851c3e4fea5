package com.solrolin.epbtls.framework.delegate;

import com.bririren.framework.EditorDelegate;
import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

/**
 * Edits a hidden value in a masked field; an empty entry keeps the stored value.
 */
public class HiddenFieldEditorDelegate implements EditorDelegate {

    public HiddenFieldEditorDelegate(String fieldName) {
    }

    public JTextComponent createEditor() {
        return new JPasswordField();
    }

    public String toText(Object value) {
        return "";
    }

    public Object toValue(String text, Object previous) {
        return text.isEmpty() ? previous : text;
    }
}

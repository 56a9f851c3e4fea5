package com.bririren.framework;

import javax.swing.text.JTextComponent;

/**
 * How a field is edited in the form: its component, the text shown for a value, and the value a
 * typed text gives (previous is the stored value).
 */
public interface EditorDelegate {

    JTextComponent createEditor();

    String toText(Object value);

    Object toValue(String text, Object previous);
}

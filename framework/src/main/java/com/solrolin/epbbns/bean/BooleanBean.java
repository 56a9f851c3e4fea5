package com.solrolin.epbbns.bean;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Whether a set of fields may be edited: text fields become editable or read-only, date
 * pickers and other components enabled or disabled.
 */
public class BooleanBean {

    private final List<JComponent> components = new ArrayList<JComponent>();
    private boolean value;

    public void addComponent(JComponent component) {
        components.add(component);
        apply(component);
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
        for (JComponent component : components) {
            apply(component);
        }
    }

    private void apply(JComponent component) {
        if (component instanceof JTextComponent) {
            ((JTextComponent) component).setEditable(value);
        } else if (component instanceof JXDatePicker) {
            ((JXDatePicker) component).setEditable(value);
            component.setEnabled(value);
        } else {
            component.setEnabled(value);
        }
    }
}

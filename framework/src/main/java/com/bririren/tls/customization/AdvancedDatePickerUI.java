package com.bririren.tls.customization;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import org.jdesktop.swingx.plaf.basic.BasicDatePickerUI;

/**
 * The date picker delegate the shell installs for swingx date pickers.
 */
public class AdvancedDatePickerUI extends BasicDatePickerUI {

    public static ComponentUI createUI(JComponent component) {
        return new AdvancedDatePickerUI();
    }
}

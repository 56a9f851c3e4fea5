package com.bririren.tls.customization;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;

/**
 * The month view delegate the shell installs for swingx date pickers.
 */
public class AdvancedMonthViewUI extends BasicMonthViewUI {

    public static ComponentUI createUI(JComponent component) {
        return new AdvancedMonthViewUI();
    }
}

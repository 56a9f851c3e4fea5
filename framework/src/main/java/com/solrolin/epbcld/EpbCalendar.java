/*
 * Wraps a single SwingX month view, made with the object and returned by getApplicationView on
 * each call.
 */
package com.solrolin.epbcld;

import java.awt.Component;
import org.jdesktop.swingx.JXMonthView;

/**
 * The calendar pane.
 */
public class EpbCalendar {

    private final JXMonthView monthView = new JXMonthView();

    public Component getApplicationView() {
        return monthView;
    }
}

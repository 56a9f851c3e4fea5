/*
 * A fixed tool bar of first, previous, next and last buttons, then edit and save after a
 * separator. It adds no listeners itself, so a dialog attaches its own to the public buttons.
 */
package com.solrolin.epbrnt.ui;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Moves a detail dialog through the records of its list, and edits and saves the record shown.
 */
public class RecordNavigationToolBar extends JToolBar {

    public final JButton firstButton = new JButton("|<");
    public final JButton previousButton = new JButton("<");
    public final JButton nextButton = new JButton(">");
    public final JButton lastButton = new JButton(">|");
    public final JButton editButton = new JButton("Edit");
    public final JButton saveButton = new JButton("Save");

    public RecordNavigationToolBar() {
        setFloatable(false);
        // The arrow buttons show only symbols, so their tooltips give the words.
        firstButton.setToolTipText("First");
        previousButton.setToolTipText("Previous");
        nextButton.setToolTipText("Next");
        lastButton.setToolTipText("Last");
        add(firstButton);
        add(previousButton);
        add(nextButton);
        add(lastButton);
        addSeparator();
        add(editButton);
        add(saveButton);
    }
}

package com.solrolin.epbmft.ui;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * View, add, edit and delete buttons over the lines of a table.
 */
public class MasterFileToolBar extends JToolBar {

    public final JButton viewButton = new JButton("View");
    public final JButton addButton = new JButton("Add");
    public final JButton editButton = new JButton("Edit");
    public final JButton deleteButton = new JButton("Delete");

    public MasterFileToolBar() {
        setFloatable(false);
        add(viewButton);
        add(addButton);
        add(editButton);
        add(deleteButton);
    }
}

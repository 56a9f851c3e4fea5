package com.solrolin.app.wizard.ui;

import java.awt.BorderLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The wizard pane of the shell; no wizard is part of the program yet.
 */
public class WIZARD extends JPanel {

    public WIZARD() {
        super(new BorderLayout());
        add(new JLabel("No wizards available"), BorderLayout.CENTER);
    }
}

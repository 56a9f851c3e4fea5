package com.solrolin.app.wizard.ui;

import javax.swing.JPanel;

/**
 * The wizard pane of the shell.
 */
public class WIZARD extends JPanel {
}

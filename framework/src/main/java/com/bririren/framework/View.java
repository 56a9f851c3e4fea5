package com.bririren.framework;

import java.awt.Dialog;
import java.awt.Window;
import javax.swing.JDialog;
import java.awt.event.KeyEvent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * A panel shown in a dialog or frame; cleanup releases what it holds when it goes away.
 */
public abstract class View extends JPanel {

    public static final KeyStroke KEY_STROKE_ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    public static final KeyStroke KEY_STROKE_ESCAPE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

    public abstract void cleanup();

    /**
     * Cleans up and disposes the window that holds this view.
     */
    public void cleanUpAndDisposeContainer() {
        cleanup();
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Shows the view in a modal dialog with the title; returns when the dialog is closed, after the
     * view is cleaned up.
     */
    public static void showDialog(View view, String title) {
        JDialog dialog = new JDialog((Window) null, title, Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.getContentPane().add(view);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        view.cleanup();
    }
}

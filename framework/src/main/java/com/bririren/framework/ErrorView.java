/*
 * Shows a modal error dialog whose text is the message, with a read-only scrollable details area
 * added only when there are details; the Throwable overload turns its stack trace into those
 * details.
 */
package com.bririren.framework;

import java.io.PrintWriter;
import java.io.StringWriter;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * An error dialog with the message and, where there is one, the cause's stack trace.
 */
public class ErrorView {

    public static void showErrorDialog(String title, String message, Throwable throwable) {
        StringWriter details = new StringWriter();
        if (throwable != null) {
            // With a null throwable the writer stays empty, so the dialog shows the message alone.
            throwable.printStackTrace(new PrintWriter(details));
        }
        showErrorDialog(title, message, details.toString());
    }

    public static void showErrorDialog(String title, String message, String details) {
        Object content = message;
        if (details != null && !details.isEmpty()) {
            JTextArea textArea = new JTextArea(details, 12, 60);
            textArea.setEditable(false);
            content = new Object[]{message, new JScrollPane(textArea)};
        }
        JOptionPane.showMessageDialog(null, content, title, JOptionPane.ERROR_MESSAGE);
    }
}

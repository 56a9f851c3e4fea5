package com.solrolin.testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Watches, from a background thread, for message dialogs (windows holding a JOptionPane): each one
 * that shows is read (its JLabel and JTextArea texts) and closed as by its OK button, so a test
 * never hangs on a modal dialog.
 */
public final class DialogCloser extends Thread {

    private final List<String> messages = new CopyOnWriteArrayList<String>();
    private volatile boolean watching = true;

    public static DialogCloser watch() {
        DialogCloser closer = new DialogCloser();
        closer.setDaemon(true);
        closer.start();
        return closer;
    }

    /** Ends the watch; the texts of the dialogs closed, in order. */
    public List<String> stopWatching() throws InterruptedException {
        watching = false;
        join(5000);
        return messages();
    }

    public List<String> messages() {
        return new ArrayList<String>(messages);
    }

    @Override
    public void run() {
        try {
            while (watching) {
                for (Window window : Window.getWindows()) {
                    List<JOptionPane> panes = findAll(window, JOptionPane.class);
                    if (window.isShowing() && !panes.isEmpty()) {
                        SwingUtilities.invokeAndWait(() -> {
                            StringBuilder text = new StringBuilder();
                            findAll(window, JLabel.class).forEach(label -> text.append(label.getText()).append('\n'));
                            findAll(window, JTextArea.class).forEach(area -> text.append(area.getText()).append('\n'));
                            messages.add(text.toString());
                            panes.get(0).setValue(JOptionPane.OK_OPTION);
                            window.dispose();
                        });
                    }
                }
                Thread.sleep(50);
            }
        } catch (Exception ex) {
            messages.add("dialog closer failed: " + ex);
        }
    }

    /** The components of the type in the tree under the given one, in tree order. */
    public static <T> List<T> findAll(Component component, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(component)) {
            found.add(type.cast(component));
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                found.addAll(findAll(child, type));
            }
        }
        return found;
    }
}

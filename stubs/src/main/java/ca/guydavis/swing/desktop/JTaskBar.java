/*
 * Stand-in for the task bar of the guydavis swing desktop library, which no package registry
 * serves: a bar with one button per internal frame of its desktop; a click selects the frame.
 */
package ca.guydavis.swing.desktop;

import java.awt.Dimension;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.beans.PropertyVetoException;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JTaskBar extends JPanel {

    private static final int BUTTON_WIDTH = 150;
    private final JDesktopPane desktopPane;

    public JTaskBar(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        desktopPane.addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(ContainerEvent e) {
                refresh();
            }

            @Override
            public void componentRemoved(ContainerEvent e) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        removeAll();
        for (final JInternalFrame frame : desktopPane.getAllFrames()) {
            JButton button = new JButton(frame.getTitle());
            // A long title must not widen the bar, and with it the desktop, beyond the window.
            button.setToolTipText(frame.getTitle());
            button.setMinimumSize(new Dimension(0, 0));
            button.setPreferredSize(new Dimension(BUTTON_WIDTH, button.getPreferredSize().height));
            button.addActionListener(e -> {
                try {
                    frame.setIcon(false);
                    frame.setSelected(true);
                    frame.toFront();
                } catch (PropertyVetoException ex) {
                    // the frame refused to be selected
                }
            });
            add(button);
            if (frame.getClientProperty(JTaskBar.class) == null) {
                frame.putClientProperty(JTaskBar.class, Boolean.TRUE);
                frame.addInternalFrameListener(new InternalFrameAdapter() {
                    @Override
                    public void internalFrameClosed(InternalFrameEvent e) {
                        refresh();
                    }
                });
            }
        }
        revalidate();
        repaint();
    }
}

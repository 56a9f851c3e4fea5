package com.solrolin.epbtls.framework.action;

import com.bririren.framework.CriteriaItem;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Prepares a report from the criteria area: Prepare has the web service prepare the report's
 * table for the criteria entered and the screen's mandatory ones, then searches its rows; the
 * label tells when it was last prepared.
 */
public class PrepareReportCompoundComponent extends JPanel {

    private final View view;
    private final Class<?> beanClass;
    private final JButton prepareButton = new JButton("Prepare Report");
    private final JLabel stateLabel = new JLabel();
    private volatile Thread preparing;

    public PrepareReportCompoundComponent(View view, Class<?> beanClass) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.view = view;
        this.beanClass = beanClass;
        prepareButton.setName("prepareReport");
        prepareButton.addActionListener(e -> prepare());
        add(prepareButton);
        add(stateLabel);
    }

    /**
     * Prepares the report in the background; the button waits meanwhile.
     */
    public void prepare() {
        prepareButton.setEnabled(false);
        stateLabel.setText("Preparing...");
        preparing = prepareAndQuery((MasterView) view, beanClass, failure -> {
            prepareButton.setEnabled(true);
            stateLabel.setText(failure == null ? "Prepared at " + new SimpleDateFormat("HH:mm:ss").format(new Date()) : "Not prepared");
        });
    }

    /**
     * Drops a preparation still running: its end no longer touches the view.
     */
    public void cleanup() {
        Thread thread = preparing;
        preparing = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Prepares the report of the bean's table for the view's criteria in a thread; then, unless
     * the thread was interrupted, searches on the event thread, or shows why it failed, and
     * hands whenDone (when given) the failure or null.
     */
    static Thread prepareAndQuery(MasterView view, Class<?> beanClass, java.util.function.Consumer<Throwable> whenDone) {
        CriteriaItem[] criteriaItems = view.getSearchCriteriaItems();
        if (criteriaItems == null) {
            if (whenDone != null) {
                whenDone.accept(new IllegalArgumentException());
            }
            return null;
        }
        AtomicBoolean cancelled = new AtomicBoolean();
        Thread thread = new Thread(() -> {
            Throwable failure = null;
            try {
                ReportBufferingThread.prepare(beanClass, view.getMaster().getValueContexts(), criteriaItems);
            } catch (Throwable throwable) {
                failure = throwable;
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            Throwable result = failure;
            SwingUtilities.invokeLater(() -> {
                if (cancelled.get()) {
                    return;
                }
                if (result == null) {
                    view.query();
                } else {
                    JOptionPane.showMessageDialog(view, String.valueOf(result.getMessage()));
                }
                if (whenDone != null) {
                    whenDone.accept(result);
                }
            });
        }, "PrepareReport-" + beanClass.getSimpleName()) {
            @Override
            public void interrupt() {
                cancelled.set(true);
                super.interrupt();
            }
        };
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}

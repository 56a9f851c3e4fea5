/*
 * Shows a read-only table of the given timer jobs, one row per job, with the job name, its delay
 * in whole seconds and whether it is running. The model reads the list passed in on every call
 * instead of holding its own rows. A Swing timer repaints all rows once a second so the State
 * column follows jobs as they start and stop.
 */
package com.solrolin.epbshl.ui;

import com.solrolin.epbfrw.EpbTimerJob;
import java.awt.BorderLayout;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.AbstractTableModel;

/**
 * The Monitor pane: the shell's timer jobs with their interval and whether they run.
 */
public class JobMonitor extends JPanel {

    private static final String[] COLUMNS = {"Job", "Interval (s)", "State"};

    public JobMonitor(final List<EpbTimerJob> jobs) {
        super(new BorderLayout());
        final AbstractTableModel model = new AbstractTableModel() {
            public int getRowCount() {
                return jobs.size();
            }

            public int getColumnCount() {
                return COLUMNS.length;
            }

            @Override
            public String getColumnName(int column) {
                return COLUMNS[column];
            }

            public Object getValueAt(int row, int column) {
                EpbTimerJob job = jobs.get(row);
                // The delay is divided by 1000 with integer division, so a delay of 1500 shows as
                // 1; any column other than 0 or 1 gives the running state.
                return column == 0 ? job.getName() : column == 1 ? (Object) (job.getDelay() / 1000) : job.isRunning() ? "Running" : "Stopped";
            }
        };
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        // Repaints rows 0 to size-1 every 1000 ms, so the State column changes without the jobs
        // notifying the table.
        new Timer(1000, e -> model.fireTableRowsUpdated(0, jobs.size() - 1)).start();
    }
}

/*
 * Shows applications in a scrolled list. initialize replaces the entries, and a double click on
 * the selected entry passes its code to launch. launch calls
 * EpbApplicationUtility.callEpbApplication with an empty parameter map and null as the last
 * argument.
 */
package com.solrolin.epbalp.ui;

import com.solrolin.epbalp.bean.ApplicationBean;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Navigator: lists the applications; a double click launches one into the shell's desktop.
 */
public class ApplicationLaunchPanel extends JPanel {

    private final DefaultListModel<ApplicationBean> model = new DefaultListModel<ApplicationBean>();
    private final JList<ApplicationBean> list = new JList<ApplicationBean>(model);

    public ApplicationLaunchPanel() {
        super(new BorderLayout());
        add(new JScrollPane(list), BorderLayout.CENTER);
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click can land with nothing selected, for example on an empty list; the
                // null check skips it.
                if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
                    launch(list.getSelectedValue().getAppCode());
                }
            }
        });
    }

    public void initialize(List<ApplicationBean> applications) {
        // Cleared first, so calling initialize again replaces the entries rather than adding to
        // them.
        model.clear();
        for (ApplicationBean application : applications) {
            model.addElement(application);
        }
    }

    public void launch(String appCode) {
        EpbApplicationUtility.callEpbApplication(appCode, new HashMap<String, Object>(), null);
    }
}

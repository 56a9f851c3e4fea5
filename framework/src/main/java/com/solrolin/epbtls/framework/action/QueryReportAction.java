package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Enquiry;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import java.awt.Component;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

/**
 * The search of a prepared report: the enquiry's block reads the rows the web service prepared
 * into the report's table for this site. With autoPrepare the report is prepared for the criteria
 * first; without, the rows are read as last prepared (a screen's PrepareReportCompoundComponent
 * prepares them on demand).
 */
public class QueryReportAction extends AbstractAction {

    private final Enquiry enquiry;
    private final boolean autoPrepare;

    public QueryReportAction(Enquiry enquiry) {
        this(enquiry, false);
    }

    public QueryReportAction(Enquiry enquiry, boolean autoPrepare) {
        super("Search");
        this.enquiry = enquiry;
        this.autoPrepare = autoPrepare;
    }

    public void actionPerformed(ActionEvent event) {
        MasterView view = (MasterView) SwingUtilities.getAncestorOfClass(View.class, (Component) event.getSource());
        if (autoPrepare) {
            PrepareReportCompoundComponent.prepareAndQuery(view, enquiry.getBlock().getBeanClass(), null);
        } else {
            view.query();
        }
    }
}

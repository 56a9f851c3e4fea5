package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Enquiry;
import com.bririren.framework.MasterView;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import java.awt.Component;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

/**
 * The search of a pulled report: the enquiry's block loads through its ReportBufferingThread,
 * which has the web service build the rows for the criteria. The action is one of the enquiry's
 * value contexts, which tells the thread to pull.
 */
public class PullReportAction extends AbstractAction implements ValueContext {

    public static final String CONTEXT_NAME = "pullReport";
    public static final String VALUE_ID_PULLING = "pulling";

    public PullReportAction(Enquiry enquiry) {
        super("Search");
        enquiry.addValueContext(this);
    }

    public void actionPerformed(ActionEvent event) {
        ((MasterView) SwingUtilities.getAncestorOfClass(View.class, (Component) event.getSource())).query();
    }

    public String getConextName() {
        return CONTEXT_NAME;
    }

    public Object getContextValue(String valueId) {
        return VALUE_ID_PULLING.equals(valueId) ? Boolean.TRUE : null;
    }

    public ValueContext action(ValueContext valueContext) {
        return null;
    }
}

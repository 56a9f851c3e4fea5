/*
 * Builds a left-aligned strip holding a single button that starts the BI application. Each press
 * builds a new parameter map carrying the current application's code and passes it, with a home
 * built from the current application's home, to EpbApplicationUtility.callEpbApplication. The
 * panel keeps no state between presses.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A shortcut from an enquiry to the BI program, handing it the enquiry's application code.
 */
public class BIShortCutPanel extends JPanel {

    public static final String BI_APP_CODE = "BI";

    public BIShortCutPanel(View view, AbstractApplication application) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JButton button = new JButton("BI");
        button.setName("biShortCut");
        button.setToolTipText("Analyse in the BI program");
        button.addActionListener(e -> {
            Map<String, Object> parameters = new HashMap<String, Object>();
            // The parameter key is the ValueContext interface's class name, and the value carries
            // the calling application's code.
            parameters.put(ValueContext.class.getName(), new SourceObjectValueContext(application.getAppCode()));
            EpbApplicationUtility.callEpbApplication(BI_APP_CODE, parameters, new ApplicationHomeVariable(application.getApplicationHome()));
        });
        add(button);
        // Not opaque, so the container's background shows around the button.
        setOpaque(false);
    }
}

/*
 * Lets the user open the STOREDTL application for the selected record: act wraps the record in a
 * GotoEnquiryActionValueContext and passes it, with the application home, to
 * EpbApplicationUtility. The constructor loads the storeasat bundle and takes the action's NAME
 * from it.
 */
package com.solrolin.app.storeasat;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GotoEnquiryAction extends SingleSelectAction {

    private static final Log LOG = LogFactory.getLog(GotoEnquiryAction.class);
    private final ResourceBundle bundle;

    
    public GotoEnquiryAction(View compoundView, int blockViewId) {
        super(compoundView, blockViewId);
        bundle = ResourceBundle.getBundle("storeasat", BundleControl.getAppBundleControl());
        // Runs after bundle is assigned, since postInit reads the ACTION_GOTO_ENQUIRY key from it.
        postInit();
    }
    
    @Override
    public void act(Object bean) {
        // With no selected record there is nothing to open, so nothing is called.
        if (bean == null) {
            return;
        }
        ApplicationHome applicationHome = super.getApplicationHome();
        // STOREDTL is started only when this action has an application home.
        if (applicationHome == null) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        ValueContext valueContext = new GotoEnquiryActionValueContext(bean);
        // The value context is stored under the ValueContext class name as its key.
        params.put(ValueContext.class.getName(), valueContext);
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        EpbApplicationUtility.callEpbApplication("STOREDTL", params, applicationHomeVariable);
    }
    
    private void postInit() {
        super.putValue(NAME, this.bundle.getString("ACTION_GOTO_ENQUIRY"));
    }
    

}

/*
 * Opens the EPRPT application for the one selected row. It passes the current application home,
 * the row's recKey as a one-entry list, and the table name of the row's entity class, then hands
 * off to EpbApplicationUtility.
 */
package com.solrolin.app.shopposdayend;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.automator.FieldAutomator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Action;

/**
 * "Report": the report application (EPRPT) on the selected day close, by its record key.
 */
public class ReportAction extends SingleSelectAction {

    public ReportAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        putValue(Action.NAME, "Report");
    }

    @Override
    public void act(Object selectedBean) {
        // The home of the hosting application; one wrapper around it goes both into the parameters
        // and to the call itself.
        ApplicationHome home = getApplicationHome();
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(home);
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("HOME_VARIABLE", applicationHomeVariable);
        // The key is read by the field name recKey and sent as a one-entry list, since only one
        // row is selected.
        parameters.put("ENTITY_INSTANCE_LIST", Collections.singletonList(FieldAutomator.get(selectedBean, "recKey")));
        // The table name comes from the bean's own class, so the action is not tied to one entity
        // type.
        parameters.put("TABLE_NAME", LocalPersistence.getTableName(selectedBean.getClass()));
        EpbApplicationUtility.callEpbApplication("EPRPT", parameters, false, applicationHomeVariable);
    }
}

/*
 * Prints the records selected in a view by turning each selected bean into a Gendocline and
 * collecting its record key. It then passes the documents to DocumentDownloader with the table
 * name DOMAS. Only when that returns true does it start the EPRPT application with the collected
 * keys. The constructor sets the action's display name from the resource bundle.
 */
package com.solrolin.app.pdlylog;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.MultiSelectAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.Gendocline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JOptionPane;

public class PrintAction extends MultiSelectAction {

    /**
     * Supplies the action name and the empty-selection reminder text.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("pdlylog", BundleControl.getAppBundleControl());

    public PrintAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex, null);
        postInit();
    }

    @Override
    public void act(List<Object> beans) {
        if (beans == null) {
            return;
        }
        ApplicationHome home = super.getApplicationHome();
        if (home == null) {
            return;
        }
        // An empty selection gets a reminder dialog instead of a download.
        if (beans.isEmpty()) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_REMIND_SELECTION"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        List<Gendocline> docList = new ArrayList<>();
        List<BigDecimal> recKeyList = new ArrayList<>();
        // Each element must be a Gendocline or the cast throws ClassCastException. Removing
        // through the iterator empties the caller's list, so that list must support removal.
        Iterator i = beans.iterator();

        while (i.hasNext()) {
            Gendocline doc = (Gendocline) i.next();
            recKeyList.add(doc.getRecKey());
            i.remove();
            docList.add(doc);
        }
        beans.clear();
        if (docList.isEmpty()) {
            return;
        }

        // Copies the home's charset, organisation, location and user, with application code DN,
        // for both the download and the report call.
        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        ahv.setHomeCharset(home.getCharset());
        ahv.setHomeOrgId(home.getOrgId());
        ahv.setHomeLocId(home.getLocId());
        ahv.setHomeUserId(home.getUserId());
        ahv.setHomeAppCode("DN");

        // If the download fails, a message is shown and EPRPT is never called.
        boolean success = new DocumentDownloader().downloadDocument(ahv, "DOMAS", docList);
        if (!success) {
            EpbSimpleMessenger.showSimpleMessage("Can not synch document(s)");
            return;
        }

        Map<String, Object> pMap = new HashMap<>();
        pMap.put("HOME_VARIABLE", ahv);
        pMap.put("ENTITY_INSTANCE_LIST", recKeyList);
        pMap.put("TABLE_NAME", "DOMAS");

        EpbApplicationUtility.callEpbApplication("EPRPT", pMap, false, ahv);

        docList.clear();
    }

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_PRINT"));
    }
}

/*
 * Lets a subclass supply a name key, a privilege and an action type, then drives one status change
 * on the selected Svmas row. update checks the privilege, fills a parameter map from the record
 * and shows it in a UsedView. After OK it sends the chosen date, shop and remark to the web
 * service, together with the action type and record key. On an OK reply it reloads the row by
 * REC_KEY, copies the stored values onto the selected bean and shows a success message; any other
 * outcome is shown as a message.
 */
package com.solrolin.app.svmas;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectUpdateAction;
import com.bririren.framework.View;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Svmas;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Changes the selected record's status through the web service, as CancelAction does, after the
 * user confirms date, shop and remark in a UsedView: needs the privilege; the action type is the
 * new status. The row then shows the stored record.
 */
abstract class SvStatusAction extends SingleSelectUpdateAction {

    /**
     * Message keys are built from the privilege; for example, privilege USED needs
     * MESSAGE_NO_PRI_TO_USED and MESSAGE_USED_SUCCEEDED in this bundle.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("svmas", BundleControl.getAppBundleControl());
    private final String privilege;
    private final String actionType;

    SvStatusAction(View compoundView, int blockViewIndex, String nameKey, String privilege, String actionType) {
        super(compoundView, blockViewIndex);
        this.privilege = privilege;
        this.actionType = actionType;
        putValue(Action.NAME, bundle.getString(nameKey));
    }

    @Override
    public void update(Object bean) {
        ApplicationHome applicationHome = super.getApplicationHome();
        // A bean that is not an Svmas, null included, or a missing application home ends the call
        // without any message.
        if (!(bean instanceof Svmas) || applicationHome == null) {
            return;
        }
        if (!BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), privilege)) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_NO_PRI_TO_" + privilege), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Svmas svmas = (Svmas) bean;
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("SV_ID", svmas.getSvId());
        parameterMap.put("STATUS_FLG", svmas.getStatusFlg());
        parameterMap.put("SV_AMT", svmas.getSvAmt());
        parameterMap.put("SVTYPE_ID", svmas.getSvtypeId());
        parameterMap.put("SHOP_ID", svmas.getUsedShopId());
        UsedView view = new UsedView(applicationHome, parameterMap);
        View.showDialog(view, (String) getValue(Action.NAME));
        // No web call is made when the user cancels or the record has no REC_KEY, because the key
        // is sent as text and is used again for the reload.
        if (view.isCancelled() || svmas.getRecKey() == null) {
            return;
        }
        // The date is sent as yyyy-MM-dd text, and a missing date is sent as null.
        String svDate = view.getSvDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(view.getSvDate());
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeSvAction(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(),
                svmas.getRecKey().toString(), applicationHome.getUserId(), applicationHome.getOrgId(), actionType, null, svmas.getSvId(), null, null,
                svDate, null, view.getShopId(), view.getRemark(), null, null, null, null, null);
        // A null manager means the call itself failed; a non-OK message id carries the service's
        // own information, which is formatted for display.
        if (returnValueManager == null) {
            EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
        } else if (!"OK".equals(returnValueManager.getMsgID())) {
            EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
        } else {
            List<Object> stored = EPBRemoteFunctionCall.pullEntities("SELECT * FROM SVMAS WHERE REC_KEY = ?", new Object[]{svmas.getRecKey()}, Svmas.class);
            // Properties are copied only on exactly one match, so zero or several rows leave the
            // bean unchanged, yet the success message still shows.
            if (stored.size() == 1) {
                try {
                    PropertyUtils.copyProperties(svmas, stored.get(0));
                } catch (ReflectiveOperationException ex) {
                    // Reflection failures leave update as an unchecked exception.
                    throw new IllegalStateException(ex);
                }
            }
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_" + privilege + "_SUCCEEDED"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}

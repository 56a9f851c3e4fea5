/*
 * Runs a privilege-checked operation on the selected record. It reads the record's fields from the
 * selected bean by property name and shows them in a UsedView dialog. It then sends the dialog's
 * date, shop and remark, together with the record key, to the web service through
 * EpbWebServiceConsumer.consumeSvAction. Control stops at the first step that fails: no bean, no
 * application home, no privilege, an unreadable property, a cancelled dialog, a missing key, no
 * reply, or a reply whose message id is not OK. A message dialog appears only on success, and the
 * action's label comes from the svmas bundle and is set once in the constructor.
 */
package com.solrolin.app.svmas;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CancelAction extends SingleSelectAction {
    private static final Log LOG = LogFactory.getLog(CancelAction.class);
    private static final String PROPERTY_REC_KEY = "recKey";
    private static final String PROPERTY_SV_ID = "svId";
    private static final String PROPERTY_STATUS_FLG = "statusFlg";
    private static final String PROPERTY_SVTYPE_ID = "svtypeId";
    private static final String PROPERTY_SV_AMT = "svAmt";
    private static final String PROPERTY_USED_SHOP_ID = "usedShopId";

    private final ResourceBundle bundle = ResourceBundle.getBundle("svmas", BundleControl.getAppBundleControl());

    @Override
    public void act(Object bean) {
        if (bean == null) {
            return;
        }
        ApplicationHome applicationHome = super.getApplicationHome();
        if (applicationHome == null) {
            return;
        }

        // The privilege code checked is CANCEL, for the user, location and app code held by
        // applicationHome; without it the user sees the bundle message and nothing else runs.
        if (!BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), "CANCEL")) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_NO_PRI_TO_CANCEL"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        BigDecimal recKey;
        String svId;
        Character statusFlg;
        BigDecimal svAmt;
        String svtypeId;
        String usedShopId;

        // Each lookup is by property name through reflection, so a bean that lacks one of these
        // properties, or holds a value of another type, throws here and the action ends after
        // logging; a property that exists but is null passes through as null.
        try {
            recKey = (BigDecimal) PropertyUtils.getProperty(bean, PROPERTY_REC_KEY);
            svId = (String) PropertyUtils.getProperty(bean, PROPERTY_SV_ID);
            statusFlg = (Character) PropertyUtils.getProperty(bean, PROPERTY_STATUS_FLG);
            svAmt = (BigDecimal) PropertyUtils.getProperty(bean, PROPERTY_SV_AMT);
            svtypeId = (String) PropertyUtils.getProperty(bean, PROPERTY_SVTYPE_ID);
            usedShopId = (String) PropertyUtils.getProperty(bean, PROPERTY_USED_SHOP_ID);
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);
            return;
        }

        // These keys are what the dialog is given to prefill itself; the record's used shop goes
        // in under SHOP_ID.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("SV_ID", svId);
        parameterMap.put("STATUS_FLG", statusFlg);
        parameterMap.put("SV_AMT", svAmt);
        parameterMap.put("SVTYPE_ID", svtypeId);
        parameterMap.put("SHOP_ID", usedShopId);

        UsedView view = new UsedView(applicationHome, parameterMap);
        View.showDialog(view, (String) getValue(Action.NAME));

        // A cancelled dialog ends the action before anything is sent.
        if (view.isCancelled()) {
            return;
        }

        String charset = EpbSharedObjects.getCharset();
        String siteNum = EpbSharedObjects.getSiteNum();
        String orgId = applicationHome.getOrgId();
        String userId = applicationHome.getUserId();
        Date svDate = view.getSvDate();
        // The dialog date is sent as yyyy-MM-dd text, and a date left empty is sent as null.
        String svDateString = (svDate == null)? null : new SimpleDateFormat("yyyy-MM-dd").format(svDate);
        String shopId = view.getShopId();
        String remark = view.getRemark();

        if (recKey == null) {
            return;
        }
        // The record key is sent as its decimal text, while the shop and remark come from the
        // dialog rather than from the record.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeSvAction(charset, siteNum, recKey.toString(), userId, orgId, "E", null, svId, null, null, svDateString, null, shopId, remark, null, null, null, null, null);
        if (returnValueManager == null) {
            EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
            return;
        }
        // Any message id other than OK counts as failure, and the formatted reply is shown in
        // place of the success message.
        if (!returnValueManager.getMsgID().equals("OK")) {
            EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
            return;
        }
        
        JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_USED_SUCCEEDED"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
    }

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_CANCEL2"));
    }

    /**
     * The label is set after the superclass constructor, so getValue(Action.NAME) is ready for the
     * dialog titles used in act.
     */
    public CancelAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        postInit();
    }
}

/*
 * Builds a document check-out enquiry screen over DocCheckout records and gives it check-out,
 * check-in and view-source actions. The constructor creates the single block and wraps it in an
 * Enquiry that draws values from the application home and from this object. It then builds the
 * view from the loaded app config, preloads a criterion, fixes the search style and installs the
 * actions, each step needing the view built before it. close releases the view, and
 * getContextValue hands the enquiry an empty mandatory-criteria list.
 */
package com.solrolin.app.doccontrol;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.DocCheckout;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DOCCONTROL extends AbstractApplication implements ValueContext {

    public com.bririren.framework.ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public com.bririren.framework.View getApplicationView() {
        return this.enquiryView;
    }

    /**
     * Returns a fresh one-element array on each call, wrapping the one block the constructor
     * created.
     */
    public com.bririren.framework.Block[] getBlocks() {
        return new Block[]{this.docCheckoutBlock};
    }

    /**
     * Returns 0 once the view is cleaned up; if cleanup throws anything, the throwable is logged
     * and 1 is returned instead.
     */
    public int close(int closeCondition) {
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }

    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" key is answered. Any other key yields null, including a
     * null key, because the literal is the receiver of equals.
     */
    public Object getContextValue(String key) {
        if ("mandatoryCriteriaItems".equals(key)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * A new empty list on each call, so the enquiry is given no mandatory criteria items.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        return new ArrayList<CriteriaItem>();
    }

    /**
     * Binds the DocCheckout entity to DocCheckoutDBT and registers transform support for the
     * application, source-code, location and user names and the status flag. It also attaches LOV
     * beans to the locId, userId and appCode fields.
     */
    private Block createDocCheckoutBlock() {
        Block block = new Block(DocCheckout.class, DocCheckoutDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_AppName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.DocCheckout_StatusFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("appCode", LOVBeanMarks.EPAPPALLCHARSET());
        return block;
    }

    private static final Log LOG = LogFactory.getLog(DOCCONTROL.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("doccontrol", BundleControl.getAppBundleControl());
    /**
     * Built from the shared charset, location, organisation and user ids. As a field initializer
     * it exists before the constructor body passes it to the enquiry and to both scanning actions.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(DOCCONTROL.class.getSimpleName(),
            com.solrolin.epbfrw.EpbSharedObjects.getCharset(), com.solrolin.epbfrw.EpbSharedObjects.getLocId(), com.solrolin.epbfrw.EpbSharedObjects.getOrgId(), com.solrolin.epbfrw.EpbSharedObjects.getUserId());
    private Block docCheckoutBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    public DOCCONTROL() {
        // Order matters: the block feeds the enquiry, the enquiry and its value contexts feed the
        // view, and every step below works on the built view.
        docCheckoutBlock = createDocCheckoutBlock();
        enquiry = new Enquiry(docCheckoutBlock);
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        DefaultSecurityControl sc = new DefaultSecurityControl();
        enquiry.setSecurityControl(sc);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        // preload a criteria item: document date equal to today
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        CriteriaItem criteriaItem = new CriteriaItem("docDate", Date.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(criteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // The search style is fixed here and the control for switching it is hidden, so users stay
        // on this style.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        Action docScanningChkoutAction = new DocScanningChkoutAction(this.enquiryView, -1, applicationHome);
        Action docScanningChkinAction = new DocScanningChkinAction(this.enquiryView, -1, applicationHome);

        // Two view-source actions are made. This one gets the srcCode, srcRecKey and srcLocId
        // field names and a label from ACTION_VIEW_SOURCE; the next gets appCode, docRecKey and
        // locId and no label.
        Action actionViewSourceAction = new ViewSourceAction(this.enquiryView, -1, 3,
                "srcCode", "srcRecKey", "srcLocId", bundle.getString("ACTION_VIEW_SOURCE"));
        Action viewSourceAction = new ViewSourceAction(this.enquiryView, -1, 3,
                "appCode", "docRecKey", "locId");

        // Each action is installed both as a component and, further below, as its own
        // single-action menu item.
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, docScanningChkoutAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, docScanningChkinAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, actionViewSourceAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewSourceAction);

        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{docScanningChkoutAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{docScanningChkinAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{actionViewSourceAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewSourceAction});
    }
}

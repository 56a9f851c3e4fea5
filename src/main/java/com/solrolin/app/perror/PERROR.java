/*
 * Builds an enquiry screen over Perror records. One block gets name transforms and lookup lists
 * for the store, stock, stock attribute and organisation fields, and an Enquiry wraps that block.
 * The constructor builds the view from the loaded app config and preloads fyear and fperiod
 * criteria from the home organisation's current financial period. It then fixes the search style,
 * swaps in a report query as the search action, and installs two extra actions. The instance also
 * acts as a value context for the mandatory-criteria key, and close releases the view.
 */
package com.solrolin.app.perror;

import com.bririren.beans.Perror;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Fperiod;
import com.solrolin.app.storeasat.GotoEnquiryAction;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.QueryReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PERROR extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{perrorBlock};
    }

    /**
     * Returns 0 when cleanup succeeds and 1 if it throws anything; the error is logged instead of
     * propagated.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
        return 0;
    }

    @Override
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" key yields a value; any other key, including null, gives
     * null.
     */
    @Override
    public Object getContextValue(String key) {
        if ("mandatoryCriteriaItems".equals(key)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    @Override
    public ValueContext action(ValueContext actionCommand) {
        return null;
    }

    /**
     * A new empty list on every call, so no criterion is enforced as mandatory.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        return new ArrayList<CriteriaItem>();
    }

    /**
     * Reads no instance fields, so it can run from a field initializer before the constructor
     * body. The first argument of each registerLOVBean is the Perror field name that gets that
     * lookup list.
     */
    private Block createPerrorBlock() {
        Block block = new Block(Perror.class, ReportBufferingThread.class);
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());

        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());

        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());    

        block.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKMASATTR1());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKMASATTR2());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3()); 
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4()); 
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5()); 
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        return block;
    }
    private static final Log LOG = LogFactory.getLog(PERROR.class);
    /**
     * Built from the shared session values for charset, location, organisation and user; its
     * organisation id later chooses the current financial period.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(PERROR.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field initializers run in declaration order, so the block exists before the Enquiry that
     * takes it is created.
     */
    private final Block perrorBlock = createPerrorBlock();
    private final Enquiry enquiry = new Enquiry(perrorBlock);
    private final View enquiryView;

    public PERROR() {
        // Both contexts are added before the view is built, so the enquiry handed to the builder
        // already carries them.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        //Preload current financial year & period
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        Fperiod fperiod = BusinessUtility.getCurrFperiod(applicationHome.getOrgId());
        // With a current period, for example year 2024 and period 3, the criteria become fyear =
        // "2024" and fperiod = "3". Without one, both are still added with the "=" operator but no
        // value.
        if (fperiod != null) {
            CriteriaItem fyearCriteriaItem = new CriteriaItem("fyear", String.class);
            fyearCriteriaItem.setKeyWord("=");
            fyearCriteriaItem.setValue(fperiod.getFyear().toString());
            preloadedCriteriaItems.add(fyearCriteriaItem);
            CriteriaItem fperiodCriteriaItem = new CriteriaItem("fperiod", String.class);
            fperiodCriteriaItem.setKeyWord("=");
            fperiodCriteriaItem.setValue(fperiod.getFperiod().toString());
            preloadedCriteriaItems.add(fperiodCriteriaItem);
        } else {
            CriteriaItem fyearCriteriaItem = new CriteriaItem("fyear", String.class);
            fyearCriteriaItem.setKeyWord("=");
            preloadedCriteriaItems.add(fyearCriteriaItem);
            CriteriaItem fperiodCriteriaItem = new CriteriaItem("fperiod", String.class);
            fperiodCriteriaItem.setKeyWord("=");
            preloadedCriteriaItems.add(fperiodCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Keeps fyear and fperiod accessible, so the preloaded values can still be changed.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"fyear", "fperiod"});
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // Hiding the switch keeps the user on search style 1.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // The default search is replaced by a report query over the same enquiry.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));
        Action gotoEnquiryAction = new GotoEnquiryAction(enquiryView, -1);
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // Each action instance is shared by its component and its menu item, so both trigger the
        // same behaviour.
        EnquiryViewBuilder.installComponent(enquiryView, -1, gotoEnquiryAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[] {gotoEnquiryAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[] {stockQuantityAction});
    }
}

/*
 * Builds a cash-forecast enquiry screen with one block bound to the Cashforecast bean, a
 * ReportBufferingThread, three name transforms and lookups on five id fields. The Enquiry wraps
 * that block, and its view is built from the loaded app config. Field initializers run before the
 * constructor body, so the block and home exist before the enquiry gets its value context and
 * view. Search is replaced by PullReportAction, and a view-source action is installed. close
 * releases the view.
 */
package com.solrolin.app.cashforecast;

import com.bririren.beans.Cashforecast;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CASHFORECAST extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{cashforecastBlock};
    }
    
    /**
     * Returns 0 when view cleanup succeeds and 1 when any Throwable is thrown; the error is
     * logged, not rethrown, and closeCondition is ignored.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();            
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);            
            return 1;
        }

    }

    /**
     * Runs from the cashforecastBlock field initializer, so it executes during construction before
     * the constructor body.
     */
    private Block createCashforecastBlock() {
        Block block = new Block(Cashforecast.class, ReportBufferingThread.class);

        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());

        block.registerLOVBean("taxId", LOVBeanMarks.TAX());
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("userId", LOVBeanMarks.USER());

        return block;
    }    
    private static final Log LOG = LogFactory.getLog(CASHFORECAST.class);
    private final ApplicationHome applicationHome = new ApplicationHome(CASHFORECAST.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Must stay declared above enquiry, since the Enquiry initializer reads this field and would
     * get null if the order were swapped.
     */
    private final Block cashforecastBlock = createCashforecastBlock();
    private final Enquiry enquiry = new Enquiry(cashforecastBlock);
    private final View enquiryView;

    public CASHFORECAST() {

        // Registered before the view is built so the built view sees this context.
        enquiry.addValueContext(applicationHome);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // The set is empty here, so no criteria are preloaded.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        
        // The accessibility flag is applied to the currId criterion only.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"currId"});
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        // One action instance backs both the installed component and the menu item below.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }
}

/*
 * Builds an enquiry screen over Projcost records. One block, set up with value transforms and
 * value lists, feeds an Enquiry, and EnquiryViewBuilder turns that Enquiry into the view the
 * framework shows. Field initializers run before the constructor body, so the block and the
 * enquiry already exist when the constructor adds the application context and customizes the
 * view's criteria, search and view-source actions.
 */
package com.solrolin.app.projcost;

import com.bririren.beans.Projcost;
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
import com.bririren.persistence.sc.SystemConstantMarks;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PROJCOST extends AbstractApplication {

    /**
     * Built from the shared session values (charset, location, organisation and user) and later
     * handed to the enquiry as its value context.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(PROJCOST.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());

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
        return new Block[]{projcostBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 when the view cleans up, or 1 after logging any Throwable; closeCondition is
        // not consulted.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }
    private static final Log LOG = LogFactory.getLog(PROJCOST.class);
    /**
     * Initializers run in textual order, so this must stay above enquiry: moving it below would
     * hand the Enquiry constructor a null block.
     */
    private final Block projcostBlock = createProjcostBlock();
    private final Enquiry enquiry = new Enquiry(projcostBlock);
    /**
     * Left unassigned here because the view can only be built once the constructor has given the
     * enquiry its context.
     */
    private final View enquiryView;

    private Block createProjcostBlock(){
        Block block = new Block(Projcost.class, ReportBufferingThread.class);

        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Type());
        block.addTransformSupport(SystemConstantMarks.Soline_LineType());
        
        // Keys are bean field names; "srcCode" is reused by the view-source action and "projId" is
        // opened for input below.
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPALL());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        
        return block;
    }

    public PROJCOST() {
        enquiry.addValueContext(applicationHome);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        // The set is passed empty, so no fixed criteria values are supplied.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        /*% Set the fixed criteria items */ EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"projId"});
        // Hiding the switcher keeps the view on search style 1, which is set below.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Searches run through PullReportAction on the same enquiry instead of the default search.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        
        // A single action instance is installed both as a component and as a menu item, so both
        // trigger the same behaviour.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }
}

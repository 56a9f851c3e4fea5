/*
 * Builds a two-level enquiry screen over MrpmasShortage rows with MrpAlt rows as their sub-block,
 * then wraps it in an Enquiry with default security and a view built from the application's loaded
 * config. The constructor preloads filters (current organisation, due and purchase dates up to
 * today), swaps in a report-style search, and installs goto-enquiry, dynamic-report,
 * stock-quantity and generate actions as both components and menu items. The class registers
 * itself on the enquiry as a ValueContext, supplying a mandatory site-number filter through
 * getContextValue and routing goto-enquiry requests through action. close releases the view and
 * the report criteria component.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.beans.MrpAlt;
import com.bririren.beans.MrpmasShortage;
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
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.app.storeasat.GotoEnquiryAction;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrepareReportCompoundComponent;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.QueryReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRPSHORTAGE extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(MRPSHORTAGE.class);

    /**
     * Carries the class's simple name, charset, location, organisation and user from the shared
     * session objects; it is also the value context that supplies the organisation used in the
     * preloaded filter.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            MRPSHORTAGE.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId()
    );
    /**
     * Both blocks are built by field initializers, which run before the constructor body, so the
     * constructor can link them without null checks.
     */
    private final Block mrpmasShortageBlock = createMrpmasShortageBlock();
    private final Block mrpAltBlock = createMrpAltBlock();
    
    private final Enquiry enquiry;
    private final View enquiryView;
    private final PrepareReportCompoundComponent prepareReportCompoundComponent;
  

    public MRPSHORTAGE() {


        // Linking the detail block under the header block must happen before the Enquiry is
        // created from the header block.
        mrpmasShortageBlock.addSubBlock(mrpAltBlock);
        enquiry = new Enquiry(mrpmasShortageBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this object lets the enquiry query getContextValue, for example for
        // "mandatoryCriteriaItems".
        enquiry.addValueContext(this);
        //------------------------------------------------------------------------
        // Apply Security Control
        //------------------------------------------------------------------------
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        //------------------------------------------------------------------------
        // Apply View
        //------------------------------------------------------------------------
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry,ConfigUtility.loadAppConfig(this, true));

        // Report criteria are bound to the view and the header bean class; the component is later
        // installed into the criteria area and cleaned up in close.
        prepareReportCompoundComponent = new PrepareReportCompoundComponent(enquiryView, MrpmasShortage.class);
        
        
        // One set collects all three starting filters; it is cleared after being handed to the
        // view, so the view must keep its own reference or copy.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem ci;

        ci = new CriteriaItem("orgId", String.class);
        ci.setKeyWord("=");
        ci.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(ci);


        // Due date and purchase date are each limited to on or before today, as given by
        // BusinessUtility.today() when the screen is constructed.
        ci = new CriteriaItem("dueDate", Date.class);
        ci.setKeyWord("<=");
        ci.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(ci);
        
        ci = new CriteriaItem("purDate", Date.class);
        ci.setKeyWord("<=");
        ci.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(ci);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // The listed fields, purDate among them, are marked accessible in the criteria area; orgId
        // and dueDate are not listed.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(
                enquiryView, true, "purDate",
                "stkId", "name", "stkType", "source",
                "brandId", "cat1Id", "cat2Id", "cat3Id", "cat4Id", "cat5Id", "cat6Id", "cat7Id", "cat8Id");

        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Searches run through QueryReportAction instead of the default search, and the style
        // toggle is hidden so the user cannot switch away from style 1.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));
        
        EnquiryViewBuilder.installCriteriaComponent(enquiryView, prepareReportCompoundComponent);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        // Actions that receive -1 are installed with -1; the second stock-quantity action is built
        // with 0 and installed with 0, so each pair agrees on its target.
        Action gotoEnquiryAction = new GotoEnquiryAction(enquiryView, -1);
        Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView,this, mrpmasShortageBlock);
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        Action blk0StockQuantityAction = new StockQuantityAction(enquiryView, 0);

        // GenerateAction is installed with the same -1 target as the other toolbar actions.
        Action generateAction = new GenerateAction(enquiryView, -1);
        
        EnquiryViewBuilder.installComponent(enquiryView, -1, gotoEnquiryAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0StockQuantityAction);
       
        EnquiryViewBuilder.installComponent(enquiryView, -1, generateAction);
        
        // Multi-selection is switched on for the -1 target, so the actions installed there can
        // work on several selected rows.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        // Each action goes into its own menu-item array, so every action becomes a separate menu
        // entry.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
            gotoEnquiryAction
        });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
            printDynamicReportAction
        });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
            stockQuantityAction
        });
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{
            blk0StockQuantityAction
        });
        
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
            generateAction
        });

    }

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // The order here matches the parent-then-sub-block structure built in the constructor.
        return new Block[]{mrpmasShortageBlock,mrpAltBlock};
    }
  
    /**
     * Returns 0 when both cleanups finish and 1 when any Throwable occurs; if the view cleanup
     * throws, the report component is not cleaned up.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            prepareReportCompoundComponent.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private Block createMrpmasShortageBlock() {
        // Transform supports cover brand and eight category names plus three system-constant
        // fields, while the LOV registrations attach lookup lists to the matching id fields.
        Block b = new Block(MrpmasShortage.class, MrpmasShortageDBT.class);
        b.addTransformSupport(PQMarks.Stkbrand_Name());
        b.addTransformSupport(PQMarks.Stkcat1_Name());
        b.addTransformSupport(PQMarks.Stkcat2_Name());
        b.addTransformSupport(PQMarks.Stkcat3_Name());
        b.addTransformSupport(PQMarks.Stkcat4_Name());
        b.addTransformSupport(PQMarks.Stkcat5_Name());
        b.addTransformSupport(PQMarks.Stkcat6_Name());
        b.addTransformSupport(PQMarks.Stkcat7_Name());
        b.addTransformSupport(PQMarks.Stkcat8_Name());
        b.addTransformSupport(SystemConstantMarks.Mrpmas_StkType());
        b.addTransformSupport(SystemConstantMarks._AltFlg());
        b.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        
        
        b.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        b.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        b.registerLOVBean("orgId", LOVBeanMarks.ORG());
        b.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        b.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        b.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        b.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        b.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        b.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        b.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        b.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        b.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        
        return b;
    }
    private Block createMrpAltBlock() {
        Block b = new Block(MrpAlt.class, MrpAltDBT.class);
        // Each named MrpAlt property is filled from a shared TmpQtydtl pool, giving the detail
        // rows their quantity, colour and message values.
        b.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(
                
                "atpQty",
                "atdQty",
                "incomingQty",
                "reservedQty",
                "locatedQty",
                "backorderQty",
                "colorMap",
                "lineMsg"
        ));
        return b;
    }

    /**
     * Reached only from action; it currently answers every goto-enquiry request with null.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext actionValueContext) {
        return null;
    }

   

    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Any id other than "mandatoryCriteriaItems" yields null.
     */
    public Object getContextValue(String id) {
        if ("mandatoryCriteriaItems".equals(id) || "mandatoryCriteriaItems".equals(id)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Only GotoEnquiryActionValueContext instances are routed; every other context type returns
     * null.
     */
    public ValueContext action(ValueContext actionValueContext) {
        if (actionValueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) actionValueContext);
        }
        return null;
    }

    /**
     * A new list is built on each call, holding one filter siteNum = the shared site number, so
     * callers may change it freely.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        CriteriaItem criteriaItem;

        criteriaItem = new CriteriaItem("siteNum", Integer.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
        mandatoryCriteriaItems.add(criteriaItem);
        return mandatoryCriteriaItems;
    }
}

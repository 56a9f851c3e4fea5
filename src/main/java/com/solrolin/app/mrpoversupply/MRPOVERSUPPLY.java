/*
 * Builds an enquiry screen over MrpmasOversupply records and wires it into the application
 * framework. The constructor works in a fixed order: it builds the data block first, then the
 * Enquiry around it, then the view, and then the report component that wraps the view. After that
 * it sets the preloaded and accessible criteria, the search action and the toolbar and menu
 * actions. The enquiry also holds this object as a value context, so it can ask getContextValue
 * for "mandatoryCriteriaItems", which supplies a site-number filter. close releases the view and
 * the report component.
 */
package com.solrolin.app.mrpoversupply;

import com.bririren.beans.MrpmasOversupply;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRPOVERSUPPLY extends AbstractApplication implements ValueContext {

    /**
     * Returns the home built in the constructor from the shared charset, location, organisation
     * and user ids.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;

    }

    @Override
    public View getApplicationView() {
        return enquiryView;

    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{mrpmasOversupplyBlock};

    }

    /**
     * Cleans up the view and then the report component, and returns 0. If either call throws, the
     * error is logged and 1 is returned. A failure in the view cleanup skips the report component
     * cleanup.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            prepareReportCompoundComponent.cleanup();
            return 0;

        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;

        }
    }
    /**
     * Every instance field is final and assigned exactly once in the constructor.
     */
    private static final Log LOG = LogFactory.getLog(MRPOVERSUPPLY.class);
    private final ApplicationHome applicationHome;
    private final Block mrpmasOversupplyBlock;
    private final Enquiry enquiry;
    private final View enquiryView;
    private final PrepareReportCompoundComponent prepareReportCompoundComponent;

    public MRPOVERSUPPLY() {
        // The application code is the simple class name "MRPOVERSUPPLY", unlike the fully
        // qualified name returned by getConextName.
        applicationHome = new ApplicationHome(MRPOVERSUPPLY.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        mrpmasOversupplyBlock = createMrpmasOversupplyBlock();
        // The block must exist before the Enquiry is created, and the Enquiry must exist before
        // the view is built from it.
        enquiry = new Enquiry(mrpmasOversupplyBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this object lets the enquiry reach getContextValue and, through it, the
        // mandatory site-number criterion.
        enquiry.addValueContext(this);
        enquiry.setSecurityControl(new DefaultSecurityControl());
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        // The report component needs the finished view, so it can only be created after
        // buildEnquiryView.
        prepareReportCompoundComponent = new PrepareReportCompoundComponent(enquiryView, MrpmasOversupply.class);
        {
            // The two preloaded filters limit results to the current organisation and to records
            // due on or before today. For example, if today is the 10th, a record due on the 11th
            // is excluded.
            Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
            {
                CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
                orgIdCriteriaItem.setKeyWord("=");
                orgIdCriteriaItem.setValue(applicationHome.getOrgId());
                preloadedCriteriaItems.add(orgIdCriteriaItem);

            }
            {
                CriteriaItem dueDateCriteriaItem = new CriteriaItem("dueDate", Date.class);
                dueDateCriteriaItem.setKeyWord("<=");
                dueDateCriteriaItem.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(dueDateCriteriaItem);

            }
            EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
            preloadedCriteriaItems.clear();

        }
        // Only these fields are made accessible as criteria. orgId is not in the list, while its
        // preloaded value stays in place.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"dueDate", "stkId", "name", "stkType", "source", "brandId", "cat1Id", "cat2Id", "cat3Id", "cat4Id", "cat5Id", "cat6Id", "cat7Id", "cat8Id"});
        // Hiding the style switch keeps the search style fixed at 1, which is set below.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // The default search is replaced by a QueryReportAction that runs on the same enquiry.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));
        EnquiryViewBuilder.installCriteriaComponent(enquiryView, prepareReportCompoundComponent);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        {
            // Each action is created once, and that single instance backs both its installed
            // component and its menu item.
            Action gotoEnquiryAction = new GotoEnquiryAction(enquiryView, -1);
            Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView, this, mrpmasOversupplyBlock);
            Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
            EnquiryViewBuilder.installComponent(enquiryView, -1, gotoEnquiryAction);
            EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
            EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
            EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{gotoEnquiryAction});
            EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{printDynamicReportAction});
            EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});

        }

    }

    /**
     * Gives the fully qualified name, "com.solrolin.app.mrpoversupply.MRPOVERSUPPLY", not the simple
     * name used as the application code.
     */
    public String getConextName() {
        return getClass().getName();

    }

    /**
     * A new list is built for "mandatoryCriteriaItems", and any other id yields null. A null id
     * also yields null, because equals is called on the literal.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId) || "mandatoryCriteriaItems".equals(valueId)) {//NOI18N
            return getMandatoryCriteriaItems();
        }
        return null;

    }

    /**
     * Attaches twelve transform supports: the brand name, eight category names and three
     * system-constant fields. It also attaches twelve list-of-value lookups, each keyed by the
     * field name it serves.
     */
    private Block createMrpmasOversupplyBlock() {
        Block mrpmasOversupplyBlock_ = new Block(MrpmasOversupply.class, MrpmasOversupplyDBT.class);
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkbrand_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat1_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat2_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat3_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat4_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat5_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat6_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat7_Name());
        mrpmasOversupplyBlock_.addTransformSupport(PQMarks.Stkcat8_Name());
        mrpmasOversupplyBlock_.addTransformSupport(SystemConstantMarks.Mrpmas_StkType());
        mrpmasOversupplyBlock_.addTransformSupport(SystemConstantMarks.Mrpmas_Type());
        mrpmasOversupplyBlock_.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        mrpmasOversupplyBlock_.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        mrpmasOversupplyBlock_.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        mrpmasOversupplyBlock_.registerLOVBean("orgId", LOVBeanMarks.ORG());
        mrpmasOversupplyBlock_.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        mrpmasOversupplyBlock_.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        mrpmasOversupplyBlock_.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        mrpmasOversupplyBlock_.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        mrpmasOversupplyBlock_.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        mrpmasOversupplyBlock_.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        mrpmasOversupplyBlock_.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        mrpmasOversupplyBlock_.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        mrpmasOversupplyBlock_.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        return mrpmasOversupplyBlock_;

    }

    /**
     * Only a GotoEnquiryActionValueContext is passed on to gotoEnquiry. Any other context, and
     * null (for which instanceof is false), returns null.
     */
    public ValueContext action(ValueContext vc) {
        if (vc instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) vc);

        }
        return null;

    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext gotoEnquiryActionValueContext) {
        return null;

    }

    /**
     * Builds a new single-item list on every call. The site number is read from the shared objects
     * at call time, not at construction. For example, site 3 gives the criterion siteNum = 3.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> retValue = new ArrayList<CriteriaItem>();
        CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", Integer.class);
        siteNumCriteriaItem.setKeyWord("=");
        siteNumCriteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
        retValue.add(siteNumCriteriaItem);
        return retValue;

    }
}

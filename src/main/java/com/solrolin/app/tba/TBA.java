/*
 * Sets up an enquiry screen over Tba records whose search runs a report-pulling action. Field
 * initializers build the application home from the shared session values, then one block with name
 * transforms, value lists and constant transforms, then the enquiry on that block. The constructor
 * builds the view from the loaded config, preloads seven equality criteria, makes them accessible,
 * fixes the search style, swaps in the report action and installs a dynamic print action. The
 * class also answers context lookups, where no criterion is mandatory.
 */
package com.solrolin.app.tba;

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
import com.solrolin.app.tba.bean.Tba;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.PullReportAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TBA extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(TBA.class);
    private final ApplicationHome applicationHome = new ApplicationHome(TBA.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field initializers run in textual order, so this block must be created before the enquiry
     * below receives it; moving the enquiry above it would hand the enquiry a null block.
     */
    private final Block tbaBlock = createTbaBlock();
    private final Enquiry enquiry = new Enquiry(tbaBlock);
    /**
     * Assigned once in the constructor, only after the enquiry has the application home as its
     * value context, so the view is built with that context in place.
     */
    private final View enquiryView;

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{tbaBlock};
    }

    /**
     * The close condition is not used; returns 0 when cleanup succeeds and 1 when it throws
     * anything, logging the error instead of passing it on.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
        return 0;
    }

    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" id is answered; any other id gives null, and a null id is
     * fine because equals is called on the literal.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * A new empty list on every call, so no criterion is required before a search.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        return new ArrayList<CriteriaItem>();
    }

    private Block createTbaBlock() {
        // The block pairs Tba beans with ReportBufferingThread.
        Block block = new Block(Tba.class, ReportBufferingThread.class);
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Csmas_Name());
        block.addTransformSupport(PQMarks.Prodmas_Name());
        block.addTransformSupport(PQMarks.EpDivision_Name());
        // Value lists are registered for four fields; currId gets one even though it is not among
        // the preloaded criteria below.
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("divId", LOVBeanMarks.DIVISION());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.addTransformSupport(SystemConstantMarks.Accmas_AccType());
        block.addTransformSupport(SystemConstantMarks.Tba_RptType());
        block.addTransformSupport(SystemConstantMarks.Tba_RptMode());
        return block;
    }

    public TBA() {
        //define ValueContext
        enquiry.addValueContext(applicationHome);

        //build the enquiryView
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        //search style customization
        //Set preloaded criteria items
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // rptType and rptMode start with 'A' under equality, while the five criteria after them
        // get only the "=" keyword and are left for the user to fill in.
        CriteriaItem rptTypeCriteriaItem = new CriteriaItem("rptType", Character.class);
        rptTypeCriteriaItem.setKeyWord("=");
        rptTypeCriteriaItem.setValue(new Character('A'));
        preloadedCriteriaItems.add(rptTypeCriteriaItem);

        CriteriaItem rptModeCriteriaItem = new CriteriaItem("rptMode", Character.class);
        rptModeCriteriaItem.setKeyWord("=");
        rptModeCriteriaItem.setValue(new Character('A'));
        preloadedCriteriaItems.add(rptModeCriteriaItem);

        CriteriaItem fyearCriteriaItem = new CriteriaItem("fyear", String.class);
        fyearCriteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(fyearCriteriaItem);

        CriteriaItem fperiodCriteriaItem = new CriteriaItem("fperiod", String.class);
        fperiodCriteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(fperiodCriteriaItem);

        CriteriaItem accIdCriteriaItem = new CriteriaItem("accId", String.class);
        accIdCriteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(accIdCriteriaItem);

        CriteriaItem deptIdCriteriaItem = new CriteriaItem("deptId", String.class);
        deptIdCriteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(deptIdCriteriaItem);

        CriteriaItem divIdCriteriaItem = new CriteriaItem("divId", String.class);
        divIdCriteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(divIdCriteriaItem);

        //apply the preloaded criteria items
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        //set the accessibilities of criteria items in search style view
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true,
                new String[]{"fyear", "fperiod", "accId", "rptType", "rptMode", "deptId", "divId"});

        // Fixes the search style to 1 and hides the control that would switch away from it, so the
        // screen stays in that style.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // The search action is replaced with one bound to the enquiry that pulls the report.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        //install button
        Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView, this, tbaBlock);
        // The same Action instance goes on the view and into the menu, so both share its enabled
        // state and behaviour.
        EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{printDynamicReportAction});
    }
}

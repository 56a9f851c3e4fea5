/*
 * Builds an enquiry screen over records with a due date, such as overdue receivables. A Block, set
 * up with value transforms, lookup lists and column totals, drives an Enquiry, and
 * EnquiryViewBuilder turns that Enquiry into the view. The class also registers itself as a value
 * context, so the enquiry can ask it for mandatory criteria. These limit rows to the user's
 * organisation and, unless the user is an admin or holds the VIEWOTHER privilege, to the user's
 * own employee records. Jump-in requests arrive through action() and are answered by querying on
 * location and document id.
 */
package com.solrolin.app.aroverdue;

import com.bririren.beans.Aroverdue;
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
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AROVERDUE extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(AROVERDUE.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("aroverdue", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(AROVERDUE.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field initializers run in declaration order, and createAroverdueBlock reads bundle, so
     * bundle must stay declared above this line or the call fails with a NullPointerException.
     */
    private final Block aroverdueBlock = createAroverdueBlock();
    /**
     * The enquiry wraps the block built just above, so this initializer must come after
     * aroverdueBlock.
     */
    private final Enquiry enquiry = new Enquiry(aroverdueBlock);
    private final View enquiryView;

    public AROVERDUE() {
        // Both contexts are registered before the view is built. Through this object the enquiry
        // can fetch "mandatoryCriteriaItems" from getContextValue.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        //pre-loaded CRITERIA
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Switching is hidden on the line above, so the user stays in the search style chosen
        // here.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // Preloads a filter of dueDate <= today. A row due today is therefore included, and one
        // due tomorrow is not.
        CriteriaItem criteriaItem = new CriteriaItem("dueDate", Date.class);
        criteriaItem.setKeyWord("<=");
        criteriaItem.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(criteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        //Actions     
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView, this, aroverdueBlock);

        // Each action is installed as a component and also added as its own menu item, so the same
        // Action instance backs both.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{printDynamicReportAction});
    }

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
        return new Block[]{aroverdueBlock};
    }

    /**
     * Returns 0 once the view is cleaned up. Any Throwable is logged and reported as 1 instead of
     * being thrown.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Answers only the mandatory-criteria id with a freshly built list. Every other id yields
     * null.
     */
    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId) || "mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Handles only GotoEnquiryActionValueContext requests. Any other context, including null,
     * returns null without acting.
     */
    @Override
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        } else {
            return null;
        }
    }

    /**
     * Always starts with orgId = the home organisation. Admins and users with the
     * AROVERDUE/VIEWOTHER privilege get just that one item. Everyone else gets a second item
     * limiting rows to their own employees, so a plain user receives two criteria.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();

        //orgId for sure...
        String orgId = applicationHome.getOrgId();
        String locId = applicationHome.getLocId();
        String userId = applicationHome.getUserId();
        CriteriaItem criteriaItem = new CriteriaItem("orgId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(orgId);
        mandatoryCriteriaItems.add(criteriaItem);

        if (BusinessUtility.isAdmin(userId) || BusinessUtility.checkPrivilege(userId, locId, "AROVERDUE", "VIEWOTHER")) {
            return mandatoryCriteriaItems;
        }

        // A raw SQL criterion: EMP_ID must belong to an EP_EMP row whose USER_ID matches. The user
        // id is bound to the ? placeholder rather than joined into the text.
        criteriaItem = new CriteriaItem("EMP_ID IN (SELECT F.EMP_ID FROM EP_EMP F WHERE F.USER_ID = ?)");
        criteriaItem.addValue(userId);
        mandatoryCriteriaItems.add(criteriaItem);
        return mandatoryCriteriaItems;
    }

    /**
     * Creates the block for Aroverdue beans, loaded through AroverdueDBT. It adds transforms for
     * status, name and source-code display, and registers a lookup list for each id field. It also
     * attaches total calculators for the four amount columns.
     */
    private Block createAroverdueBlock() {
        Block block = new Block(Aroverdue.class, AroverdueDBT.class);
        block.addTransformSupport(SystemConstantMarks.Voumas_StatusFlg());
        block.addTransformSupport(PQMarks.Accmas_CustAccName());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Paytype_Name());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());
        block.addTransformSupport(SystemConstantMarks.Ardtl_SrcCode());
        //SETUP LOV BEAN
        block.registerLOVBean("accId", LOVBeanMarks.CUSTOMER());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("termId", LOVBeanMarks.TERM());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("payId", LOVBeanMarks.PAYTYPE());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("blockUserId", LOVBeanMarks.USER());
        // Calculator labels come from the aroverdue bundle. A missing key throws
        // MissingResourceException during field initialization, so the constructor itself fails.
        block.addCalculator(CalculatorMarks.FieldCalculator("currAmt", bundle.getString("CALCULATOR_TOTAL_CURR_AMT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("amt", bundle.getString("CALCULATOR_TOTAL_AMT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("currOpenAmt", bundle.getString("CALCULATOR_TOTAL_CURR_OPEN_AMT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("openAmt", bundle.getString("CALCULATOR_TOTAL_OPEN_AMT")));
        return block;
    }

    /**
     * Builds locId = srcLocId and docId = srcDocId, runs the query at once with those criteria,
     * and returns null because there is no reply context.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext enquiryContext) {
        String srcLocId = enquiryContext.getSrcLocId();
        String srcDocId = enquiryContext.getSrcDocId();

        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem = new CriteriaItem("locId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcLocId);
        criteriaItems.add(criteriaItem);

        criteriaItem = new CriteriaItem("docId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcDocId);
        criteriaItems.add(criteriaItem);

        EnquiryViewBuilder.queryWithPreloaded(enquiryView, criteriaItems);
        criteriaItems.clear();
        return null;
    }
}

/*
 * Sets up a read-only enquiry screen over inventory movement detail records: one block of
 * InvMoveDtl rows, with lookups, name transforms and three field calculators. The constructor
 * registers the application home and this object as value contexts on the enquiry, builds the view
 * from the app config, then presets criteria, fixes the search style and installs the search
 * action, shortcut panel and actions. The search action depends on the AUTO_PREPARE_REPORT
 * setting: either the query runs directly, or a prepare-report component is installed that close()
 * must later clean up. Every query also carries organisation, site and, for non-admin users, stock
 * access criteria, which the enquiry obtains by asking this object for "mandatoryCriteriaItems".
 */
package com.solrolin.app.storemoveenq;

import com.bririren.beans.InvMoveDtl;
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
import com.bririren.persistence.utl.UserAccessControl;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.action.PrepareReportCompoundComponent;
import com.solrolin.epbtls.framework.action.QueryReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Acts both as the application and as a value context, so the enquiry it owns can call back into
 * getContextValue for per-user criteria.
 */
public class STOREMOVEENQ extends AbstractApplication implements ValueContext {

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
        return new Block[]{invMoveDtlBlock};
    }

    /**
     * Cleans up the view and, only when it was created, the prepare-report component. Returns 0 on
     * success and 1 if any Throwable is thrown, after logging it, so a failing cleanup is reported
     * through the return code and never propagates.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            // This field is null when AUTO_PREPARE_REPORT is "Y", so the check is required.
            if (prepareReportCompoundComponent != null) {
                prepareReportCompoundComponent.cleanup();
            }
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private static final Log LOG = LogFactory.getLog(STOREMOVEENQ.class);
    /**
     * Must stay declared before invMoveDtlBlock: field initializers run in textual order, and
     * createInvMoveDtlBlock reads calculator labels from this bundle.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("storemoveenq", BundleControl.getAppBundleControl());
    /**
     * Captures the charset, location, organisation and user from the shared objects once, at
     * construction; getMandatoryCriteriaItems later reads the organisation and user from here.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(STOREMOVEENQ.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Built during field initialization, before the constructor body runs, so the enquiry on the
     * next line can wrap it.
     */
    private final Block invMoveDtlBlock = createInvMoveDtlBlock();
    private final Enquiry enquiry = new Enquiry(invMoveDtlBlock);
    private final View enquiryView;
    /**
     * Final but assigned in both branches of the AUTO_PREPARE_REPORT check; it stays null in the
     * automatic branch.
     */
    private final PrepareReportCompoundComponent prepareReportCompoundComponent;

    /**
     * Creates new instance.
     */
    public STOREMOVEENQ() {
        // Both contexts are registered before the view is built; this object supplies the
        // mandatory criteria through getContextValue.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        // The second argument to loadAppConfig is true.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        {
            Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
            // The criteria dates are derived from BusinessUtility.today(), not from the system
            // clock that Calendar.getInstance starts with.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(BusinessUtility.today());
            // Moving to day 1 first keeps the month addition below from clamping. Without it, day
            // 31 plus one month would land on the last day of a shorter month instead of the first
            // day of the next month.
            calendar.set(Calendar.DATE, 1);
            Date firstDayOfCurrMonth = calendar.getTime();
            // First of next month minus one day gives the last day of the current month: 31 in a
            // 31-day month, 30 in a 30-day month, 28 or 29 in February.
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DATE, -1);
            Date lastDayOfCurrMonth = calendar.getTime();
            {
                //docDate between first and last day of current month
                CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
                // BETWEEN takes two values, added in order as lower then upper bound, while the
                // "=" items below set a single value.
                docDateCriteriaItem.setKeyWord(" BETWEEN ");
                docDateCriteriaItem.addValue(firstDayOfCurrMonth);
                docDateCriteriaItem.addValue(lastDayOfCurrMonth);
                preloadedCriteriaItems.add(docDateCriteriaItem);
            }
            {
                //inDate = currDate
                CriteriaItem inDateCriteriaItem = new CriteriaItem("inDate", Date.class);
                inDateCriteriaItem.setKeyWord("=");
                // Defaults the inDate criterion to the business date on its own, not the month
                // range used for docDate.
                inDateCriteriaItem.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(inDateCriteriaItem);
            }
            {
                //qty = 0
                CriteriaItem qtyCriteriaItem = new CriteriaItem("qty", BigDecimal.class);
                qtyCriteriaItem.setKeyWord("=");
                // Uses BigDecimal.ZERO to match the BigDecimal type declared for this item.
                qtyCriteriaItem.setValue(BigDecimal.ZERO);
                preloadedCriteriaItems.add(qtyCriteriaItem);
            }
            {
                //customize ref LIKE
                CriteriaItem ref1CriteriaItem = new CriteriaItem("ref1", String.class);
                // Only the LIKE operator is preset for ref1 through ref32; no value is given, so
                // the user supplies the pattern. The blocks for ref2 to ref32 repeat this shape
                // and differ only in the field name.
                ref1CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref1CriteriaItem);
            }
            {

                CriteriaItem ref2CriteriaItem = new CriteriaItem("ref2", String.class);
                ref2CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref2CriteriaItem);
            }
            {

                CriteriaItem ref3CriteriaItem = new CriteriaItem("ref3", String.class);
                ref3CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref3CriteriaItem);
            }
            {

                CriteriaItem ref4CriteriaItem = new CriteriaItem("ref4", String.class);
                ref4CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref4CriteriaItem);
            }
            {

                CriteriaItem ref5CriteriaItem = new CriteriaItem("ref5", String.class);
                ref5CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref5CriteriaItem);
            }
            {

                CriteriaItem ref6CriteriaItem = new CriteriaItem("ref6", String.class);
                ref6CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref6CriteriaItem);
            }
            {

                CriteriaItem ref7CriteriaItem = new CriteriaItem("ref7", String.class);
                ref7CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref7CriteriaItem);
            }
            {

                CriteriaItem ref8CriteriaItem = new CriteriaItem("ref8", String.class);
                ref8CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref8CriteriaItem);
            }
            {

                CriteriaItem ref9CriteriaItem = new CriteriaItem("ref9", String.class);
                ref9CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref9CriteriaItem);
            }
            {

                CriteriaItem ref10CriteriaItem = new CriteriaItem("ref10", String.class);
                ref10CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref10CriteriaItem);
            }
            {

                CriteriaItem ref11CriteriaItem = new CriteriaItem("ref11", String.class);
                ref11CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref11CriteriaItem);
            }
            {

                CriteriaItem ref12CriteriaItem = new CriteriaItem("ref12", String.class);
                ref12CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref12CriteriaItem);
            }
            {

                CriteriaItem ref13CriteriaItem = new CriteriaItem("ref13", String.class);
                ref13CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref13CriteriaItem);
            }
            {

                CriteriaItem ref14CriteriaItem = new CriteriaItem("ref14", String.class);
                ref14CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref14CriteriaItem);
            }
            {

                CriteriaItem ref15CriteriaItem = new CriteriaItem("ref15", String.class);
                ref15CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref15CriteriaItem);
            }
            {

                CriteriaItem ref16CriteriaItem = new CriteriaItem("ref16", String.class);
                ref16CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref16CriteriaItem);
            }
            {

                CriteriaItem ref17CriteriaItem = new CriteriaItem("ref17", String.class);
                ref17CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref17CriteriaItem);
            }
            {

                CriteriaItem ref18CriteriaItem = new CriteriaItem("ref18", String.class);
                ref18CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref18CriteriaItem);
            }
            {

                CriteriaItem ref19CriteriaItem = new CriteriaItem("ref19", String.class);
                ref19CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref19CriteriaItem);
            }
            {

                CriteriaItem ref20CriteriaItem = new CriteriaItem("ref20", String.class);
                ref20CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref20CriteriaItem);
            }
            {

                CriteriaItem ref21CriteriaItem = new CriteriaItem("ref21", String.class);
                ref21CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref21CriteriaItem);
            }
            {

                CriteriaItem ref22CriteriaItem = new CriteriaItem("ref22", String.class);
                ref22CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref22CriteriaItem);
            }
            {

                CriteriaItem ref23CriteriaItem = new CriteriaItem("ref23", String.class);
                ref23CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref23CriteriaItem);
            }
            {

                CriteriaItem ref24CriteriaItem = new CriteriaItem("ref24", String.class);
                ref24CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref24CriteriaItem);
            }
            {

                CriteriaItem ref25CriteriaItem = new CriteriaItem("ref25", String.class);
                ref25CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref25CriteriaItem);
            }
            {

                CriteriaItem ref26CriteriaItem = new CriteriaItem("ref26", String.class);
                ref26CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref26CriteriaItem);
            }
            {

                CriteriaItem ref27CriteriaItem = new CriteriaItem("ref27", String.class);
                ref27CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref27CriteriaItem);
            }
            {

                CriteriaItem ref28CriteriaItem = new CriteriaItem("ref28", String.class);
                ref28CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref28CriteriaItem);
            }
            {

                CriteriaItem ref29CriteriaItem = new CriteriaItem("ref29", String.class);
                ref29CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref29CriteriaItem);
            }
            {

                CriteriaItem ref30CriteriaItem = new CriteriaItem("ref30", String.class);
                ref30CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref30CriteriaItem);
            }
            {

                CriteriaItem ref31CriteriaItem = new CriteriaItem("ref31", String.class);
                ref31CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref31CriteriaItem);
            }
            {

                CriteriaItem ref32CriteriaItem = new CriteriaItem("ref32", String.class);
                ref32CriteriaItem.setKeyWord(" LIKE ");

                preloadedCriteriaItems.add(ref32CriteriaItem);
            }
            // Hands the presets to the view once all 35 items (docDate, inDate, qty and ref1 to
            // ref32) are in the set.
            EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
            preloadedCriteriaItems.clear();
            // Marks these criteria fields as accessible. The list goes beyond the preset fields
            // and also covers storeId, stkId, invmoveId, brandId, cat1Id to cat8Id and ageDay; a
            // field added to the block needs to be added here to appear as a criterion.
            EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"storeId", "stkId", "invmoveId", "docDate", "inDate", "qty", "brandId", "cat1Id", "cat2Id", "cat3Id", "cat4Id",
                    "cat5Id", "cat6Id", "cat7Id", "cat8Id", "ageDay", "ref1", "ref2", "ref3", "ref4", "ref5", "ref6", "ref7", "ref8", "ref9", "ref10",
                    "ref11", "ref12", "ref13", "ref14", "ref15", "ref16", "ref17", "ref18", "ref19", "ref20", "ref21", "ref22", "ref23", "ref24", "ref25",
                    "ref26", "ref27", "ref28", "ref29", "ref30", "ref31", "ref32"});
        }
        // Hides the search-style switch and pins style 1, so users cannot change the search style
        // on this screen.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        // Only an exact "Y" turns on automatic querying; null, an empty string or any other value
        // takes the prepare-report branch.
        String autoPrepareReport = EpbCommonQueryUtility.getAppSetting(new ApplicationHomeVariable(applicationHome), "AUTO_PREPARE_REPORT");
        if ("Y".equals(autoPrepareReport)) {
            prepareReportCompoundComponent = null;
            // The flag passed to QueryReportAction matches the branch: true here, false in the
            // prepare-report branch.
            EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry, true));
        } else {
            // Installed as a criteria component bound to the InvMoveDtl type, and kept in the
            // field so close() can clean it up.
            prepareReportCompoundComponent = new PrepareReportCompoundComponent(enquiryView, InvMoveDtl.class);
            EnquiryViewBuilder.installCriteriaComponent(enquiryView, prepareReportCompoundComponent);
            EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry, false));
        }

        // Each Action instance is installed both as a component and as a menu item below, so the
        // toolbar control and the menu entry share one action object and its enabled state.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // ViewSourceAction is given the column names srcAppCode, srcRecKey and srcLocId.
        // srcAppCode and srcLocId also have LOV beans registered in createInvMoveDtlBlock, so
        // renaming them means changing both places.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // Passes this object, which is also the value context, to the shortcut panel along with
        // the view.
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewSourceAction});
    }

    /**
     * Runs during field initialization, before the constructor body. It binds the InvMoveDtl bean
     * to InvMoveDtlDBT, adds name and system-constant transforms, registers lookups by field name,
     * and adds three field calculators.
     */
    private Block createInvMoveDtlBlock() {
        Block block = new Block(InvMoveDtl.class, InvMoveDtlDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_Model());
        block.addTransformSupport(PQMarks.Invmove_Name());
        // These three transforms come from SystemConstantMarks rather than PQMarks, unlike the
        // name transforms above.
        block.addTransformSupport(SystemConstantMarks.Stkmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Type());
        // Each LOV bean is keyed by the bean field name, so the string must match the InvMoveDtl
        // property exactly.
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        block.registerLOVBean("srcLocId", LOVBeanMarks.LOC());
        block.registerLOVBean("srcAppCode", LOVBeanMarks.EPAPPCHARSET());
        block.registerLOVBean("invmoveId", LOVBeanMarks.INVMOVEALL());

        // ResourceBundle.getString throws MissingResourceException for an absent key, which would
        // abort construction of the whole application. Each CALCULATOR_* key must therefore exist
        // in the storemoveenq bundle.
        block.addCalculator(CalculatorMarks.FieldCalculator("stkQty", bundle.getString("CALCULATOR_STK_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("stkValue", bundle.getString("CALCULATOR_STK_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("lastCalStkValue", bundle.getString("CALCULATOR_LAST_CAL_STK_VALUE")));


        return block;
    }

    /**
     * Uses the fully qualified class name as this context's name; the method name is spelled as
     * the interface declares it.
     */
    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Recognises only "mandatoryCriteriaItems"; every other id returns null. The list is rebuilt
     * on each call, so criteria reflect the current user access control each time the enquiry
     * asks.
     */
    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Gets mandatory criteria items.
     *
     * @return the mandatory criteria items
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        // Always holds the orgId and siteNum equality criteria. A third, free-form access-control
        // item is added only for non-admin users, and only when the clause from UserAccessControl
        // is non-null and non-empty.
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        {

            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            // Filters on the organisation captured in applicationHome at construction, not on a
            // value re-read from the shared objects.
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        }
        {
            CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", Integer.class);
            siteNumCriteriaItem.setKeyWord("=");
            // The site number, unlike the organisation, is read from EpbSharedObjects on every
            // call.
            siteNumCriteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
            mandatoryCriteriaItems.add(siteNumCriteriaItem);
        }
        {
            //stkRefCat AUTH access control
            String userId = applicationHome.getUserId();
            // Admin users skip the stock access clause entirely and see all rows for the
            // organisation and site.
            if (!BusinessUtility.isAdmin(userId)) {
                System.out.append("userId = " + userId);
                // The clause is requested for INV_MOVE_DTL and wrapped as-is in a CriteriaItem
                // built from the raw clause string, with no field name or operator.
                String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(this.applicationHome, "INV_MOVE_DTL");
                if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                    CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                    mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
                }
            }
        }
        return mandatoryCriteriaItems;
    }
}

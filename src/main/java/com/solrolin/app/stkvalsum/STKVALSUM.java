/*
 * Builds a stock value summary enquiry screen: one Block over Stkvalsum rows is wrapped in an
 * Enquiry, and EnquiryViewBuilder renders and customises it into the View returned by
 * getApplicationView. The constructor must run in order: the bundle is loaded before the block is
 * created, because the block's calculator labels come from it, and the view exists before any
 * criteria, actions or menu items are installed into it. The class also registers itself as a
 * ValueContext of the enquiry. Through getContextValue it supplies the site-number criterion the
 * query must always carry, and action routes GotoEnquiryActionValueContext requests to
 * gotoEnquiry. close releases the view and the report component.
 */
package com.solrolin.app.stkvalsum;

import com.bririren.beans.Stkvalsum;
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
import com.bririren.pst.entity.Fperiod;
import com.solrolin.app.storeasat.GotoEnquiryAction;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrepareReportCompoundComponent;
import com.solrolin.epbtls.framework.action.QueryReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class STKVALSUM extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(STKVALSUM.class);
    /**
     * Label source for the block's field calculators, loaded through the framework's app bundle
     * control.
     */
    private final ResourceBundle bundle;
    /**
     * Built from the shared charset, location, organisation and user ids; it is both a value
     * context of the enquiry and the source of the organisation id used to look up the current
     * financial period.
     */
    private final ApplicationHome applicationHome;
    private final Enquiry enquiry;
    private final View enquiryView;
    private final Block stkvalsumBlock;
    /**
     * Installed into the criteria area of the view and cleaned up in close alongside the view.
     */
    private final PrepareReportCompoundComponent prepareReportCompoundComponent;

    public STKVALSUM() {
        bundle = ResourceBundle.getBundle("stkvalsum", BundleControl.getAppBundleControl());
        applicationHome = new ApplicationHome(STKVALSUM.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        // This must follow the bundle assignment; createStkvalsumBlock calls bundle.getString,
        // which would throw a NullPointerException on a still-unassigned field.
        stkvalsumBlock = createStkvalsumBlock();
        enquiry = new Enquiry(stkvalsumBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this instance lets the enquiry reach getContextValue and action below.
        enquiry.addValueContext(this);

        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // The view layout comes from the loaded app config; everything installed later mutates
        // this view.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        prepareReportCompoundComponent = new PrepareReportCompoundComponent(enquiryView, Stkvalsum.class);

        // preload the current financial period as both the from and to period
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        // If no current period is found, no criteria are preloaded, but the empty set is still
        // handed to the builder.
        Fperiod fperiod = BusinessUtility.getCurrFperiod(applicationHome.getOrgId());
        if (fperiod != null) {
            // From and to are both set to the same period, so the default range covers exactly one
            // period: for year Y, period P the four criteria become fyear = Y, fperiod = P, tyear
            // = Y, tperiod = P.
            CriteriaItem fromYearCriteriaItem = new CriteriaItem("fyear", String.class);
            fromYearCriteriaItem.setKeyWord("=");
            fromYearCriteriaItem.setValue(fperiod.getFyear().toString());
            preloadedCriteriaItems.add(fromYearCriteriaItem);

            CriteriaItem fromPeriodCriteriaItem = new CriteriaItem("fperiod", String.class);
            fromPeriodCriteriaItem.setKeyWord("=");
            fromPeriodCriteriaItem.setValue(fperiod.getFperiod().toString());
            preloadedCriteriaItems.add(fromPeriodCriteriaItem);

            CriteriaItem toYearCriteriaItem = new CriteriaItem("tyear", String.class);
            toYearCriteriaItem.setKeyWord("=");
            toYearCriteriaItem.setValue(fperiod.getFyear().toString());
            preloadedCriteriaItems.add(toYearCriteriaItem);

            CriteriaItem toPeriodCriteriaItem = new CriteriaItem("tperiod", String.class);
            toPeriodCriteriaItem.setKeyWord("=");
            toPeriodCriteriaItem.setValue(fperiod.getFperiod().toString());
            preloadedCriteriaItems.add(toPeriodCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // The seventeen listed criteria fields are passed with the flag true; fields not listed
        // keep whatever accessibility the config gives them.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{
                    "fyear", "fperiod", "tyear", "tperiod", "valareaId", "stkType", "stkId", "brandId", "cat1Id", "cat2Id", "cat3Id", "cat4Id", "cat5Id", "cat6Id", "cat7Id", "cat8Id", "source"
                });
        // Fixes the search style to 1 and hides the control that would let the user switch it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Replaces the default search action, so pressing search runs QueryReportAction against
        // this enquiry.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));

        EnquiryViewBuilder.installCriteriaComponent(enquiryView,
                prepareReportCompoundComponent);

        // The same Action instances are installed both as components and as menu items, so their
        // Swing enabled state and properties are shared between the two places.
        Action gotoEnquiryAction = new GotoEnquiryAction(enquiryView, -1);
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        EnquiryViewBuilder.installComponent(enquiryView, -1, gotoEnquiryAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);

        // Each action gets its own installMenuItem call with a one-element array.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
                    gotoEnquiryAction
                });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{
                    stockQuantityAction
                });
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{
                    stkvalsumBlock
                };
    }

    /**
     * closeCondition is not consulted. The view is cleaned up first, then the report component.
     * Any Throwable from either is logged and turns the result into 1; otherwise 0 is returned. If
     * the view cleanup throws, the component cleanup is skipped.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            prepareReportCompoundComponent.cleanup();
            return 0;
        } catch (Throwable exception) {
            // The application object itself is passed as the log message, with the exception as
            // the cause.
            LOG.error(this, exception);
            return 1;
        }
    }

    /**
     * The context is named by this class's fully qualified name.
     */
    @Override
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the id "mandatoryCriteriaItems" is answered; every other id, including null (the
     * literal's equals handles it), yields null.
     */
    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Only GotoEnquiryActionValueContext is handled; any other context type, or null, returns
     * null.
     */
    @Override
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }

    /**
     * A new list is built on every call, so callers may modify it freely. It holds one criterion,
     * siteNum = the current site number from the shared objects, boxed as Integer to match the
     * declared Integer type.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<>();

        CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", Integer.class);
        siteNumCriteriaItem.setKeyWord("=");
        siteNumCriteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
        mandatoryCriteriaItems.add(siteNumCriteriaItem);

        return mandatoryCriteriaItems;
    }

    /**
     * Binds the Stkvalsum bean to StkvalsumDBT. Transform supports are added for the organisation,
     * brand, category 1 to 8 and campaign names, and for the stock type and source system
     * constants. Lookup lists are registered for the id fields, and summing calculators are
     * registered for the movement columns.
     */
    private Block createStkvalsumBlock() {
        Block block = new Block(Stkvalsum.class, StkvalsumDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.Crmcampaign_Name());
        block.addTransformSupport(SystemConstantMarks.Mrpmas_StkType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        // Most lookups are cross-organisation variants, so id fields can be picked from other
        // organisations; orgId, valareaId and campaignId use their own lists.
        block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMASCROSSORG());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORG());
        block.registerLOVBean("valareaId", LOVBeanMarks.VALAREA());
        block.registerLOVBean("brandId", LOVBeanMarks.STKBRANDCROSSORG());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1CROSSORG());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2CROSSORG());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3CROSSORG());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4CROSSORG());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5CROSSORG());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6CROSSORG());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7CROSSORG());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8CROSSORG());
        block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGN());
        // Each calculator pairs a field with a label from the bundle; a missing key makes
        // ResourceBundle.getString throw MissingResourceException and aborts construction.
        // Movements come as quantity/value pairs, from opening stock through to closing stock.
        block.addCalculator(CalculatorMarks.FieldCalculator("openStkQty", bundle.getString("CALCULATOR_O_STK_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("openStkValue", bundle.getString("CALCULATOR_O_STK_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("grQty", bundle.getString("CALCULATOR_GR_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("grValue", bundle.getString("CALCULATOR_GR_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("rnsQty", bundle.getString("CALCULATOR_RNS_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("rnsValue", bundle.getString("CALCULATOR_RNS_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("doQty", bundle.getString("CALCULATOR_DO_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("doValue", bundle.getString("CALCULATOR_DO_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("rncQty", bundle.getString("CALCULATOR_RNC_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("rncValue", bundle.getString("CALCULATOR_RNC_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("takeQty", bundle.getString("CALCULATOR_TAKE_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("takeValue", bundle.getString("CALCULATOR_TAKE_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invoutQty", bundle.getString("CALCULATOR_INVOUT_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invoutValue", bundle.getString("CALCULATOR_INVOUT_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invinQty", bundle.getString("CALCULATOR_INVIN_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invinValue", bundle.getString("CALCULATOR_INVIN_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invtoutQty", bundle.getString("CALCULATOR_INVTOUT_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invtoutValue", bundle.getString("CALCULATOR_INVTOUT_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invtinQty", bundle.getString("CALCULATOR_INVTIN_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("invtinValue", bundle.getString("CALCULATOR_INVTIN_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("posoutQty", bundle.getString("CALCULATOR_POSOUT_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("posoutValue", bundle.getString("CALCULATOR_POSOUT_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("posinQty", bundle.getString("CALCULATOR_POSIN_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("posinValue", bundle.getString("CALCULATOR_POSIN_VALUE")));
        // Adjustment is the only movement with a value calculator but no matching quantity one.
        block.addCalculator(CalculatorMarks.FieldCalculator("adjValue", bundle.getString("CALCULATOR_ADJ_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("closeStkQty", bundle.getString("CALCULATOR_C_STK_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("closeStkValue", bundle.getString("CALCULATOR_C_STK_VALUE")));
        return block;
    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext valueContext) {
        return null;
    }
}

/*
 * Builds a read-only stock-take difference enquiry: a master block over Stktakelocks rows holds a
 * nested block of Stktaketmp rows, and an Enquiry over that master block drives a view built from
 * the application's saved config. The constructor links the two blocks before creating the
 * Enquiry, sets the security control before the view is built, and then adjusts the finished view:
 * a fixed search style, a preloaded store criterion, and installed actions. The class also acts as
 * a value context for the Enquiry, beside the ApplicationHome, and supplies an organisation
 * criterion when asked for "mandatoryCriteriaItems".
 */
package com.solrolin.app.stktakediff;

import com.bririren.beans.Stktakelocks;
import com.bririren.beans.Stktaketmp;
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
import com.solrolin.app.storeasat.GotoEnquiryAction;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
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

public class STKTAKEDIFF extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(STKTAKEDIFF.class);
    /**
     * Supplies the calculator labels used in createStktakelocksBlock, so this field must be set
     * before the blocks are created, as Java's field initialisers ensure.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("stktakediff", BundleControl.getAppBundleControl());
    /**
     * Holds the charset, location, organisation and user taken from EpbSharedObjects at
     * construction; its location selects the default store and its organisation feeds the
     * mandatory criterion.
     */
    private final ApplicationHome applicationHome;
    private final Enquiry enquiry;
    private final View enquiryView;
    private final Block stktakelocksBlock;
    private final Block stktaketmpBlock;

    public STKTAKEDIFF() {
        this.applicationHome = new ApplicationHome(STKTAKEDIFF.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        stktakelocksBlock = createStktakelocksBlock();
        stktaketmpBlock = createInvStktaketmpBlock();
        // Nests the detail block under the master block, so the Enquiry below needs only the
        // master block as its root.
        stktakelocksBlock.addSubBlock(stktaketmpBlock);
        enquiry = new Enquiry(stktakelocksBlock);
        // Both objects are registered as value contexts; this instance answers only the
        // "mandatoryCriteriaItems" key.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        // set sensitive fields from security control
        DefaultSecurityControl dsc = new DefaultSecurityControl();
        // Cost fields are tied to the COSTPRICE privilege and price or amount fields to PRICE, and
        // the two derived difference amounts follow the privilege of the value they come from.
        dsc.registerPrivilege("unitCost", "COSTPRICE");
        dsc.registerPrivilege("finalDiffValue", "COSTPRICE");

        dsc.registerPrivilege("listPrice", "PRICE");
        dsc.registerPrivilege("retailListPrice", "PRICE");
        dsc.registerPrivilege("finalDiffListAmt", "PRICE");
        dsc.registerPrivilege("finalDiffRetailAmt", "PRICE");
        enquiry.setSecurityControl(dsc);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        // fixed search style
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // removing search style switch buttons
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // Criteria in this set are handed to the view so the search opens already filled in.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        
        // The "=" keyword makes this an exact match on the default store of the current location.
        String defaultStoreId = EpbCommonQueryUtility.getDefaultStoreId(applicationHome.getLocId());
        CriteriaItem storeId = new CriteriaItem("storeId", String.class);
        storeId.setKeyWord("=");
        storeId.setValue(defaultStoreId);

        preloadedCriteriaItems.add(storeId);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // The same view and index are passed to every action, and GenerateAction also receives the
        // application home and master block.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        Action gotoEnquiryAction = new GotoEnquiryAction(enquiryView, -1);
        Action generateAction = new GenerateAction(enquiryView, -1, applicationHome,stktakelocksBlock);

        // The shortcut panel is given both the view and this application.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(this.enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, gotoEnquiryAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, generateAction);


        // Each action is installed as its own single-element menu array.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{gotoEnquiryAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{generateAction});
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
        // A new array is returned on each call, master block first and detail block second.
        return new Block[]{stktakelocksBlock, stktaketmpBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 when the view cleans up and 1 if cleanup throws anything, which is logged;
        // closeCondition does not affect the result.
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
        // Returns the fully qualified class name, so the context name follows the class's package
        // and name.
        return this.getClass().getName();
    }

    @Override
    public Object getContextValue(String valueId) {
        // Any other key gives null.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Builds a new list on each call holding one criterion whose text carries a placeholder bound
     * to the organisation id; for org "01" the list holds a single "ORG_ID = ?" item with value
     * "01".
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
        orgIdCriteriaItem.addValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }

    private Block createStktakelocksBlock() {
        // Binds the Stktakelocks bean to its DBT class; each transform adds a name lookup for a
        // coded column, and each LOV bean gives a field its pick list.
        Block block = new Block(Stktakelocks.class, StktakelocksDBT.class);

        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpZone_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stktakeplan_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());

        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());

        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());

        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());

        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());

        // Unlike the others this transform comes from a system constant rather than a name lookup.
        block.addTransformSupport(SystemConstantMarks.Stktakelock_Qtycompare());

        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("zoneId", LOVBeanMarks.ZONE());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("takeId", LOVBeanMarks.STKTAKEPLANALL());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());


        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTR3DTLALL());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTR4DTLALL());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTR5DTLALL());

        block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());

        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());

        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());

        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());

        // register Calculator
        block.addCalculator(CalculatorMarks.FieldCalculator("finalQty", bundle.getString("CALCULATOR_FINAL_TAKE_QTY")));
        // Each calculator pairs a result field with its label from the bundle, and
        // ResourceBundle.getString throws MissingResourceException if a key is absent, which would
        // stop construction.
        block.addCalculator(CalculatorMarks.FieldCalculator("finalDiffQty", bundle.getString("CALCULATOR_FINAL_DIFF_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("finalDiffValue", bundle.getString("CALCULATOR_FINAL_DIFF_VALUE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("finalDiffListAmt", bundle.getString("CALCULATOR_FINAL_DIFF_LIST_AMT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("finalDiffRetailAmt", bundle.getString("CALCULATOR_FINAL_DIFF_RETAIL_AMT")));

        return block;
    }

    private Block createInvStktaketmpBlock() {
        // The detail block registers only name transforms, with no pick lists or calculators, and
        // adds item-name and third-to-fifth attribute lookups that the master block lacks.
        Block block = new Block(Stktaketmp.class, StktaketmpDBT.class);

        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stktakeplan_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Stkmas_Name());


        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());

        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpZone_Name());

        return block;
    }
}

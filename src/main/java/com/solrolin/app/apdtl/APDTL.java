/*
 * Builds a two-level enquiry screen: ApdtlView rows in the header block, with ClrdtlArapdtl rows
 * nested under them as a sub-block. Field initializers create the resource bundle, the application
 * home from the shared session values, and both blocks, which get transform supports, LOV beans
 * and (header only) calculators. The constructor then links the blocks, wraps them in an Enquiry,
 * builds the view, and installs preloaded criteria, actions and menu items. The class is also a
 * value context, so the enquiry can ask it for mandatory criteria that restrict every search to
 * the current organisation and account type 'S'.
 */
package com.solrolin.app.apdtl;

import com.bririren.beans.ApdtlView;
import com.bririren.beans.ClrdtlArapdtl;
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
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * AP Detail In Inquiry Format.
 */
public class APDTL extends AbstractApplication implements ValueContext {

    /**
     * Returns the home created from the shared session values at construction, which is also
     * registered as a value context on the enquiry.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Returns the view built once in the constructor; the same instance is cleaned up by close.
     */
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Builds a new array on each call, with the header block first and its clearing sub-block
     * second.
     */
    public Block[] getBlocks() {
        return new Block[]{arapdtlBlock, clrdtlArapdtlBlock};
    }

    /**
     * Returns OK_OPTION when the view cleans up without error, and NO_OPTION if cleanup throws
     * anything, so a failed cleanup is reported to the caller as a refusal to close.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable ex) {
            // The throwable is logged and swallowed here; the caller only sees the NO_OPTION
            // result.
            LOG.error(this, ex);
            return JOptionPane.NO_OPTION;
        }
        return JOptionPane.OK_OPTION;
    }

    /**
     * Uses the fully qualified class name as the context name.
     */
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" id yields a value, a freshly built list each time; any
     * other id gives null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId) || "mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Only a goto-enquiry context is handled, and it is delegated to gotoEnquiry; any other
     * context type returns null.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        } else {
            return null;
        }
    }

    /**
     * Each call builds a new two-item list. For example, with org id "01" in the application home,
     * the list holds orgId = "01" and accType = 'S', and both conditions are always added.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        final List<CriteriaItem> mandatoryCriteriaItems;

        String orgId;
        CriteriaItem orgIdCriteriaItem;
        CriteriaItem accTypeCriteriaItem;

        mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        // The org id is read at call time from applicationHome, so this method must not run before
        // that field is initialized.
        orgId = applicationHome.getOrgId();
        orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(orgId);
        mandatoryCriteriaItems.add(orgIdCriteriaItem);

        // The account type is typed as Character, so the value is a boxed 'S' rather than a
        // String.
        accTypeCriteriaItem = new CriteriaItem("accType", Character.class);
        accTypeCriteriaItem.setKeyWord("=");
        accTypeCriteriaItem.setValue(new Character('S'));
        mandatoryCriteriaItems.add(accTypeCriteriaItem);

        return mandatoryCriteriaItems;
    }

    /**
     * Runs from a field initializer, so it depends on bundle already being set; bundle is declared
     * above arapdtlBlock for that reason.
     */
    private Block createArapdtlBlock() {
        final Block block;

        // Pairs the row bean with its database-access class.
        block = new Block(ApdtlView.class, ApdtlViewDBT.class);
        //To retrieve the values from various tables
        //For PQ tables
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Csmas_AccName());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.EpCurr_Name());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.Paytype_Name());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());
        block.addTransformSupport(PQMarks.EpTax_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Voutype_Name());

        //For system Constant
        block.addTransformSupport(SystemConstantMarks.Voumas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Vouline_AccType());
        block.addTransformSupport(SystemConstantMarks._OpenFlg());
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(SystemConstantMarks._TaxFlg());
        block.addTransformSupport(SystemConstantMarks._srcFlg());
        block.addTransformSupport(SystemConstantMarks._BlockFlg());

        //Meta data block for LOV
        block.registerLOVBean("accId", LOVBeanMarks.SUPPLIER());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("termId", LOVBeanMarks.TERM());
        block.registerLOVBean("vouType", LOVBeanMarks.VOUTYPE());
        block.registerLOVBean("payId", LOVBeanMarks.PAYTYPE());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("taxId", LOVBeanMarks.TAX());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());

        block.registerLOVBean("anaId1", LOVBeanMarks.GLANAID01());
        block.registerLOVBean("anaId2", LOVBeanMarks.GLANAID02());
        block.registerLOVBean("anaId3", LOVBeanMarks.GLANAID03());
        block.registerLOVBean("anaId4", LOVBeanMarks.GLANAID04());
        block.registerLOVBean("anaId5", LOVBeanMarks.GLANAID05());
        block.registerLOVBean("anaId6", LOVBeanMarks.GLANAID06());
        block.registerLOVBean("anaId7", LOVBeanMarks.GLANAID07());
        block.registerLOVBean("anaId8", LOVBeanMarks.GLANAID08());
        block.registerLOVBean("anaId9", LOVBeanMarks.GLANAID09());
        block.registerLOVBean("anaId10", LOVBeanMarks.GLANAID10());

        //Calculator        
        block.addCalculator(CalculatorMarks.FieldCalculator("currDr", bundle.getString("CALCULATOR_CURR_DR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("dr", bundle.getString("CALCULATOR_DR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("currCr", bundle.getString("CALCULATOR_CURR_CR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("cr", bundle.getString("CALCULATOR_CR")));
        // These two calculators take no field or label, unlike the labelled per-field ones around
        // them.
        block.addCalculator(CalculatorMarks.CurrCr_CurrDr());
        block.addCalculator(CalculatorMarks.Cr_Dr());
        block.addCalculator(CalculatorMarks.FieldCalculator("currOpenAmt", bundle.getString("CALCULATOR_CURR_OPEN_AMT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("openAmt", bundle.getString("CALCULATOR_OPEN_AMT")));

        return block;
    }

    /**
     * Builds the sub-block for clearing rows. Its LOVs cover both the source side and the clearing
     * side ("clr" prefix) of each clearing record.
     */
    private Block createClrdtlArapdtlBlock() {
        final Block block;

        // Like the header block, this pairs a bean class with its database-access class; it gets
        // no calculators.
        block = new Block(ClrdtlArapdtl.class, ClrdtlArapdtlDBT.class);
        block.addTransformSupport(SystemConstantMarks.Vouline_AccType());
        block.addTransformSupport(SystemConstantMarks._OpenFlg());
        //For PQ tables
        block.addTransformSupport(PQMarks.Csmas_AccName());
        block.addTransformSupport(PQMarks.EpCurr_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.EpApp_ClrSrcCodeName());
        block.addTransformSupport(PQMarks.Paytype_Name());
        block.addTransformSupport(PQMarks.Accmas_ClrContAccName());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());


        //Meta data block for LOV
        block.registerLOVBean("accId", LOVBeanMarks.SUPPLIER());
        // The clearing-side currency, account, source code and location reuse the same LOV beans
        // as their source-side counterparts.
        block.registerLOVBean("clrCurrId", LOVBeanMarks.CURR());
        block.registerLOVBean("clrContAcc", LOVBeanMarks.ACCMASCONT());
        block.registerLOVBean("clrSrcCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("clrLocId", LOVBeanMarks.LOC());
        block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("srcLocId", LOVBeanMarks.LOC());
        block.registerLOVBean("payId", LOVBeanMarks.PAYTYPE());

        return block;
    }
    /**
     * Shared by all instances; used by close to record cleanup failures.
     */
    private static final Log LOG = LogFactory.getLog(APDTL.class);
    /**
     * Must stay declared before arapdtlBlock, because field initializers run in textual order and
     * createArapdtlBlock reads bundle.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("apdtl", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(APDTL.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Both blocks are created during field initialization, before the constructor body links them.
     */
    private final Block arapdtlBlock = createArapdtlBlock();
    private final Block clrdtlArapdtlBlock = createClrdtlArapdtlBlock();
    /**
     * Both final fields are assigned in the constructor, after the blocks exist.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    /**
     * The steps run in a fixed order: link the blocks, create the enquiry, register the value
     * contexts, build the view, and only then configure criteria and actions on that view.
     */
    public APDTL() {
        // The clearing block must be attached before the Enquiry is created from the header block,
        // so that the built view includes it.
        arapdtlBlock.addSubBlock(clrdtlArapdtlBlock);
        enquiry = new Enquiry(arapdtlBlock);
        // Registering this object lets the enquiry reach getContextValue and action.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        // The app config is loaded for this instance and passed in while the view is built.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(
                enquiry,
                ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        // Preloads three criteria. Document date defaults to today with ">=", while description
        // and item reference get a LIKE keyword and no value.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(">=");
        docDateCriteriaItem.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        CriteriaItem itemRefCriteriaItem = new CriteriaItem("itemRef", String.class);
        itemRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(itemRefCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // With switching hidden, the search style set earlier stays in use.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // -1 is the header block, 0 the first sub block
        Action arapdtlEditAction = new ArapdtlEditAction(enquiryView, -1);
        // The source-viewing actions name the code, record-key and location fields to read from
        // the selected row; the header and sub-block versions use different field names.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action viewVoucherSourceAction = new ViewSourceAction(enquiryView, -1, 1, null);
        // The print action receives this application and the header block along with the view.
        Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView, this, arapdtlBlock);
        Action blk0ViewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        // A second sub-block source action reads the clearing-side fields, so one clearing row can
        // open either its source or its clearing source.
        Action blk0ViewClrSourceAction = new ViewSourceAction(enquiryView, 0, 3, "clrSrcCode", "clrSrcRecKey", "clrSrcLocId");
        // The shortcut panel is installed on the header block before any of the actions.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));

        EnquiryViewBuilder.installComponent(enquiryView, -1, arapdtlEditAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewVoucherSourceAction);
        // Toolbox style is set on the header block after three actions are installed and before
        // the print action, and that order is kept here.
        EnquiryViewBuilder.setToolboxStyle(enquiryView, -1, true);
        EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0ViewClrSourceAction);

        // Each action is installed twice, once as a component and once as a menu item, each time
        // in its own single-element array.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{arapdtlEditAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewVoucherSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{printDynamicReportAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0ViewClrSourceAction});
    }

    /**
     * The incoming context is ignored, so action() always yields null for goto-enquiry requests.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext valueContext) {
        // navigation to other enquiries is not supported here
        return null;
    }
}

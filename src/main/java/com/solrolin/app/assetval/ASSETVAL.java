/*
 * Defines an enquiry screen for asset valuation documents, with an Assetvalmas header block that
 * owns two sub-blocks: Assetvalline lines and DocumentTrace records. Field initializers build
 * applicationHome first and then the three blocks in textual order. The constructor then nests the
 * sub-blocks, wraps the header block in an Enquiry and builds the view from the app config. It
 * also preloads search criteria and installs panels, toolbar components and menu actions. The
 * framework reads the home, view and blocks back through the overridden getters, and close
 * releases the view.
 */
package com.solrolin.app.assetval;

import com.bririren.beans.DocumentTrace;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.Assetvalline;
import com.bririren.pst.entity.Assetvalmas;
import com.bririren.pst.entity.Costmas;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Stkuom;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every collaborator is a final field set during construction, so the getters below only hand back
 * existing objects and never build anything on demand.
 */
public class ASSETVAL extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        // This is the same instance registered as a value context on the enquiry and wrapped for
        // the line block's defaults applier, so all three see one set of location, org and user
        // values.
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // Each call allocates a new array, listing the header block first and then the sub-blocks
        // in the order the constructor attached them.
        return new Block[]{assetvalmasBlock, assetvallineBlock, documentTraceBlock};
    }

    /**
     * The closeCondition argument is not consulted; the result depends only on whether view
     * cleanup succeeds.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            // Because Throwable is caught, even an Error from cleanup is logged and turned into
            // the return code 1 instead of propagating to the caller.
            LOG.error(this, ex);
            return 1;
        }
    }

    /**
     * Transform supports add display names for the id fields, and LOV beans attach lookup lists to
     * header fields for entry.
     */
    private Block createAssetvalmasBlock() {
        Block block = new Block(Assetvalmas.class, AssetvalmasDBT.class);

        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        // Unlike the name lookups above, the status flag is translated through a system constant
        // set rather than a persistence query.
        block.addTransformSupport(SystemConstantMarks.Assetvalmas_StatusFlg());

        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        // createUserId and lastupdateUserId reuse the same USER list as userId, so all three
        // accept the same set of users.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // Each analysis field anaId1 through anaId10 maps to the GL analysis list with the
        // matching number, GLANAID01 through GLANAID10.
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
        return block;
    }

    /**
     * Builds the line block: defaults for new lines, display-name lookups, automators, field
     * validators and read-only fields.
     */
    private Block createAssetvallineBlock() {
        Block block = new Block(Assetvalline.class, AssetvallineDBT.class);
        // New lines take their initial values from AssetvallineDefaultsApplier, which reads the
        // current location, org and user through an ApplicationHomeVariable wrapper around
        // applicationHome.
        block.setDefaultsApplier(new AssetvallineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));

        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        // The four Accmas name lookups line up with the four account fields (asset, depreciation,
        // reduce, fee) that the Accmas validators below check.
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Costmas_Description());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[]{"lineMsg", "colorMap"}));

        // The asset id automator is added ahead of the currency id automator, so the framework
        // receives them in that order.
        block.addAutomator(new AssetIdAutomator());
        block.addAutomator(AutomatorMarks.CurrIdAutomator());
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("adjAmt", 2));
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));
        // With a single key array the same names are used on both sides, so the line's orgId plus
        // currId must match an EpCurr row's orgId plus currId.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"orgId", "currId"}, 2));
        // The first array names the Accmas key fields and the second names the line fields matched
        // against them, so orgId plus assetAccId must exist in Accmas as orgId plus accId. The
        // next three validators apply the same check to deprAccId, feeAccId and reduceAccId.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"},
                new String[]{"orgId", "assetAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"},
                new String[]{"orgId", "deprAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"},
                new String[]{"orgId", "feeAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"},
                new String[]{"orgId", "reduceAccId"}, 2));
        // Department and employee checks use the same single-array form, each pairing the line's
        // orgId with its own id field.
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // Stock items are checked by stkId alone, without the orgId pairing used by the other
        // checks.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // Cost codes are checked as orgId plus costId, in the same form as the currency check.
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[]{"orgId", "costId"}, 2));
        // The line's uom field is checked against Stkuom's uomId.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom",
                2));

        // Several of these fields (currAmnt, amnt, remainPlan, remainRate, remainValue, accuDepr,
        // accuProvision, balanceAmt) also have NotNullValidators, so a line passes only when they
        // are filled by something other than direct editing.
        block.registerReadOnlyFieldName("lineNo");
        block.registerReadOnlyFieldName("lineRef");
        block.registerReadOnlyFieldName("model");
        block.registerReadOnlyFieldName("qty");
        block.registerReadOnlyFieldName("uom");
        block.registerReadOnlyFieldName("currId");
        block.registerReadOnlyFieldName("currRate");
        block.registerReadOnlyFieldName("currAmnt");
        block.registerReadOnlyFieldName("amnt");
        block.registerReadOnlyFieldName("remainPlan");
        block.registerReadOnlyFieldName("remainRate");
        block.registerReadOnlyFieldName("remainValue");
        block.registerReadOnlyFieldName("accuDepr");
        block.registerReadOnlyFieldName("accuProvision");
        block.registerReadOnlyFieldName("balanceAmt");
        return block;
    }

    /**
     * The trace block gets display-name lookups only, with no validators, LOV beans or read-only
     * registrations.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        // Trace status flags are translated through the Enqdoc constant set rather than the
        // Assetvalmas one used by the header block.
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }
    /**
     * Used only by close, to record a failure during view cleanup.
     */
    private static final Log LOG = LogFactory.getLog(ASSETVAL.class);
    /**
     * This must stay declared above the block fields: field initializers run in textual order, and
     * createAssetvallineBlock passes applicationHome into its defaults applier, which would
     * receive null if this field came later.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ASSETVAL.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * These three instances are the ones nested by the constructor, wrapped by the Enquiry and
     * returned by getBlocks, so replacing one would break that link.
     */
    private final Block assetvalmasBlock = createAssetvalmasBlock();
    private final Block assetvallineBlock = createAssetvallineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Both of the remaining fields are assigned exactly once in the constructor, because the
     * Enquiry needs the fully nested header block.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public ASSETVAL() {
        // The blocks already exist here because field initializers run before the constructor
        // body. Both sub-blocks must be attached before the Enquiry is built on the master block.
        assetvalmasBlock.addSubBlock(assetvallineBlock);
        assetvalmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(assetvalmasBlock);
        // Registering applicationHome as a value context makes its location, org and user values
        // available to the enquiry alongside the blocks.
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // The same appConfig properties are used twice: to build the view here, and later for the
        // push-import action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // The search style is fixed, and the control for switching it is hidden so users cannot
        // change it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // A HashSet keeps no insertion order, so nothing here may depend on the criteria order.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        // The DEFDATE setting is read under home app code ASSETVALN rather than this class's
        // simple name, ASSETVAL, through a separate ApplicationHomeVariable used only for that
        // lookup.
        modifiedApplicationHomeVariable.setHomeAppCode("ASSETVALN");
        
        // The search opens filtered to the current user and location. The docId, description and
        // remark items carry only a LIKE keyword and no value, so they appear as empty criteria.
        CriteriaItem criteriaItem = new CriteriaItem("userId", String.class);
        criteriaItem.setKeyWord("=");
        // The user and location criteria take their values from applicationHome, which was filled
        // from EpbSharedObjects when the field was initialised.
        criteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(criteriaItem);        
        criteriaItem = new CriteriaItem("locId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(criteriaItem);        
        criteriaItem = new CriteriaItem("docId", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);        
        criteriaItem = new CriteriaItem("description", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);        
        criteriaItem = new CriteriaItem("remark", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);        
        
        // DEFDATE setting picks the default document date criteria
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        // A null or unrecognised DEFDATE value adds no docDate criterion. The constant-first
        // equals keeps a null setting from throwing.
        if ("A".equals(defdateAppSetting)) {        
            // With DEFDATE set to A, the search opens with docDate on or after today; with B, on
            // or before today.
            criteriaItem = new CriteriaItem("docDate", Date.class);
            criteriaItem.setKeyWord(">=");
            criteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(criteriaItem);            
        } else if ("B".equals(defdateAppSetting)) {        
            criteriaItem = new CriteriaItem("docDate", Date.class);
            criteriaItem.setKeyWord("<=");
            criteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(criteriaItem);            
        } else if ("C".equals(defdateAppSetting)) {
            // BETWEEN takes two bounds, added through addValue instead of setValue, and both are
            // today, so DEFDATE C limits the initial search to documents dated the current day.
            criteriaItem = new CriteriaItem("docDate", Date.class);
            criteriaItem.setKeyWord(" BETWEEN ");
            criteriaItem.addValue(BusinessUtility.today());
            criteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(criteriaItem);        
        } 
        // Only the items gathered above are handed to the view, so the header search opens with
        // user, location, the three empty LIKE items and at most one docDate item.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        DocumentStandardFunctionPanel documentStandardFunctionPanel
                = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(
                1, false);
        EnquiryViewBuilder.installComponent(enquiryView,
                -1,
                documentStandardFunctionPanel);
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup
                = new DocumentTransitionFunctionGroup(enquiryView,
                new int[]{0, 1, 2, 3, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1,
                documentTransitionFunctionGroup.getActions());

        EnquiryViewBuilder.installComponent(enquiryView, 0,
                new PushImportDocumentLineAction(enquiryView, -1,
                        appConfig, "ASSETVALMAS", assetvalmasBlock, assetvallineBlock));
        Action stockQuantityAction
                = new StockQuantityAction(enquiryView, 0);
        Action viewSourceAction
                = new ViewSourceAction(enquiryView, 1,
                        3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView,
                0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView,
                1, viewSourceAction);
        // Registered before the menu items, alongside the preloaded docId LIKE criterion it
        // reshapes.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());        
        // Each of these Action instances is installed twice, once above as a component and once
        // here as a menu item, so both entries share one object.
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});        
    }

}

/*
 * Sets up a document enquiry screen over asset depreciation headers, their lines and their
 * document trace records. Each of the three blocks binds an entity class to a DBT class, and each
 * adds name lookups, pick lists, validators and read-only fields. The constructor nests the line
 * and trace blocks under the header and wraps the header in an Enquiry with a security control. It
 * then builds the view from the app config, preloads search criteria, and installs function
 * panels, actions and menu items. One ApplicationHome, built from the shared session values,
 * supplies the user, location and context used throughout.
 */
package com.solrolin.app.assetdep;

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
import com.bririren.pst.entity.Assetdepline;
import com.bririren.pst.entity.Assetdepmas;
import com.bririren.pst.entity.Assetmas;
import com.bririren.pst.entity.Costmas;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.Stkmas;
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

public class ASSETDEP extends AbstractApplication {

    /**
     * Returns the home created once per instance; its user and location ids also seed the
     * preloaded userId and locId criteria.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Builds a new array on each call, with the header first and then the line and trace blocks
     * that the constructor nests under it.
     */
    public Block[] getBlocks() {
        return new Block[]{assetdepmasBlock, assetdeplineBlock, documentTraceBlock};
    }

    /**
     * Returns 0 when the view cleans up and 1 when cleanup throws. Catching Throwable means even
     * an Error is logged and turned into a return code rather than propagated.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Header block: it adds display-name transforms for location, org, user, employee, department
     * and project ids and for the status flag, and it registers a pick list per id field.
     */
    private Block createAssetdepmasBlock() {
        final Block block = new Block(Assetdepmas.class, AssetdepmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(SystemConstantMarks.Assetdepmas_StatusFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        // createUserId and lastupdateUserId share the USER list with userId, so all three offer
        // the same choices.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // The ten analysis fields each get their own numbered list, anaId1 to GLANAID01 through
        // anaId10 to GLANAID10.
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
     * Line block: it applies defaults, derives names for the account, stock, cost and unit fields,
     * fills values through automators, and checks required and foreign-key fields before a line is
     * accepted.
     */
    private Block createAssetdeplineBlock() {
        final Block block = new Block(Assetdepline.class, AssetdeplineDBT.class);
        // This reads applicationHome while field initializers run, so applicationHome must stay
        // declared above assetdeplineBlock or it would still be null here.
        block.setDefaultsApplier(new AssetdeplineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Costmas_Description());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[]{"lineMsg", "colorMap"}));
        block.addAutomator(new AssetIdAutomator());
        block.addAutomator(AutomatorMarks.CurrIdAutomator());
        // The amount, balance, depreciation and remaining-value fields are required here and are
        // also registered read-only below, so a line passes only when code rather than typing
        // fills them.
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("depAmt", 2));
        // Each foreign-key check except the Stkmas one pairs orgId with the entity key, so a code
        // is accepted only if it exists in the same org.
        block.addValidator(new ForeignDatabaseValidator(Assetmas.class, new String[]{"orgId", "assetId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // The stock check matches stkId alone, with no orgId in the key.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"orgId", "currId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[]{"orgId", "costId"}, 2));
        // All four Accmas checks use the key pair orgId/accId and differ only in the second array,
        // one per line account field: asset, depreciation, reduce and fee.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "assetAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "deprAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "reduceAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "feeAccId"}, 2));
        // Twelve fields are read-only, and they include currId, which the currency automator above
        // sets.
        block.registerReadOnlyFieldName("uom");
        block.registerReadOnlyFieldName("qty");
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
     * Trace block: it only adds transforms for source app name, user name, action type and status
     * flag, with no validators or pick lists.
     */
    private Block createDocumentTraceBlock() {
        final Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

    private static final Log LOG = LogFactory.getLog(ASSETDEP.class);

    /**
     * Built from the shared session values when the instance is created; the blocks, enquiry
     * context, defaults applier and criteria all reuse this one object.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ASSETDEP.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Initializers run in textual order before the constructor body, so all three blocks exist
     * before the constructor links them.
     */
    private final Block assetdepmasBlock = createAssetdepmasBlock();
    private final Block assetdeplineBlock = createAssetdeplineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    private final Enquiry enquiry;
    private final View enquiryView;

    /**
     * Order matters here: the sub-blocks are attached before the Enquiry is built on the header,
     * and the view is built after the security control is set.
     */
    public ASSETDEP() {
        assetdepmasBlock.addSubBlock(assetdeplineBlock);
        assetdepmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(assetdepmasBlock);
        enquiry.addValueContext(applicationHome);
        final DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // The loaded config is used both to build the view and by the import-line action further
        // down.
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        final Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // This separate home variable carries the ASSETDEPN home app code and is used only for the
        // DEFDATE lookup; the defaults applier got its own variable without that code.
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        applicationHomeVariable.setHomeAppCode("ASSETDEPN");
        // userId and locId are preset with "=" to the current session values, so the first search
        // is limited to the caller's own documents at their location.
        final CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        // docId, description and remark get the " LIKE " keyword but no value, so they appear as
        // empty pattern fields ready for input.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        // default document date criteria depends on the DEFDATE app setting
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "DEFDATE");
        // "A" gives docDate >= today, "B" gives docDate <= today, and "C" gives docDate between
        // today and today, which is a single day. Because each test calls equals on the literal, a
        // null or any other setting falls through and no date criterion is added.
        if ("A".equals(defdateAppSetting)) {
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        // Hands the gathered criteria to the view, and the local set is then cleared.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        // The standard document panel is installed with function 1 turned off.
        final DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // Only the listed transition codes are offered, and they are added as menu items under the
        // same -1 position used for the panel.
        final DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // The import action gets the header and line blocks, the "ASSETDEPMAS" code and the app
        // config, and it is placed at position 0 next to the stock quantity action.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "ASSETDEPMAS", assetdepmasBlock, assetdeplineBlock));
        Action stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        // The view-source action reads the srcAppCode, srcRecKey and srcLocId fields to find the
        // originating document.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);
        // A doc-id criteria reformer is installed on the view to act on the search criteria.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        // The same Action objects are used for both the components and the menu items, so each one
        // is shared by its button and its menu entry at positions 0 and 1.
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }
}

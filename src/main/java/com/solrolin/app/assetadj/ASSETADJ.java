/*
 * Builds an enquiry screen for asset adjustment documents. It is made of a header block, a line
 * block and a document-trace block, and the header block is the root that the other two hang
 * under. Field initialisers create the application home first and then the three blocks, before
 * the constructor body runs. The constructor then links the blocks, wraps the root in an Enquiry
 * and builds its view. It also preloads search criteria, including an optional date filter chosen
 * by an application setting, and installs the document actions on the view. close later tears the
 * view down.
 */
package com.solrolin.app.assetadj;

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
import com.bririren.pst.entity.Assetadjline;
import com.bririren.pst.entity.Assetadjmas;
import com.bririren.pst.entity.Assetmas;
import com.bririren.pst.entity.Costmas;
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

public class ASSETADJ
        extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Returns a new array on each call, in the order header, lines, trace.
     */
    public Block[] getBlocks() {
        return new Block[]{assetadjmasBlock, assetadjlineBlock, documentTraceBlock};
    }

    /**
     * closeCondition is not consulted. The result is 1 only when view cleanup throws (the
     * throwable is logged first), and 0 otherwise.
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

    /**
     * Header block. The transform supports add display names for the location, organisation, user,
     * employee, department and project columns, plus the status flag. Each ID field is given a
     * value-list lookup. createUserId, lastupdateUserId and userId share the same user list, and
     * anaId1 to anaId10 each get their own analysis list.
     */
    private Block createAssetadjmasBlock() {
        Block block = new Block(
                Assetadjmas.class,
                AssetvalmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(SystemConstantMarks.Assetadjmas_StatusFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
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
     * Line block, built while the field initialisers run. The defaults applier wraps
     * applicationHome, so this method depends on the declaration order explained at that field.
     */
    private Block createAssetadjlineBlock() {
        Block block = new Block(
                Assetadjline.class,
                AssetadjlineDBT.class);
        block.setDefaultsApplier(new AssetadjlineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Costmas_Description());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        // Sets up a pool of temporary quantity-detail support carrying the line properties lineMsg
        // and colorMap.
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[]{"lineMsg", "colorMap"}));
        block.addAutomator(new AssetIdAutomator());
        block.addAutomator(AutomatorMarks.CurrIdAutomator());
        // Twelve not-null checks follow. Ten of them, all but assetId and name, are on fields
        // registered read-only further down, so those ten have to get values without being typed
        // into the line.
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("planMonth", 2));
        block.addValidator(new NotNullValidator("usedMonth", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));
        // This two-argument form matches the line's own orgId and assetId against the same-named
        // Assetmas properties.
        block.addValidator(new ForeignDatabaseValidator(
                Assetmas.class,
                new String[]{"orgId", "assetId"},
                2));
        // This mapping form matches the line's orgId and assetAccId to Accmas orgId and accId. The
        // next three checks repeat it for deprAccId, feeAccId and reduceAccId, so each of the four
        // account fields must name an account in the line's organisation.
        block.addValidator(new ForeignDatabaseValidator(
                Accmas.class,
                new String[]{"orgId", "accId"},
                new String[]{"orgId", "assetAccId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(
                Accmas.class,
                new String[]{"orgId", "accId"},
                new String[]{"orgId", "deprAccId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(
                Accmas.class,
                new String[]{"orgId", "accId"},
                new String[]{"orgId", "feeAccId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(
                Accmas.class,
                new String[]{"orgId", "accId"},
                new String[]{"orgId", "reduceAccId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(
                EpDept.class,
                new String[]{"orgId", "deptId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(
                EpEmp.class,
                new String[]{"orgId", "empId"},
                2));
        // The stock check uses stkId alone, with no orgId, unlike every other foreign check in
        // this block.
        block.addValidator(new ForeignDatabaseValidator(
                Stkmas.class,
                "stkId",
                2));
        block.addValidator(new ForeignDatabaseValidator(
                Costmas.class,
                new String[]{"orgId", "costId"},
                2));
        // Sixteen fields are locked against editing: the line number, model, quantity, unit,
        // currency fields and the asset value figures.
        block.registerReadOnlyFieldName("lineNo");
        block.registerReadOnlyFieldName("model");
        block.registerReadOnlyFieldName("qty");
        block.registerReadOnlyFieldName("uom");
        block.registerReadOnlyFieldName("currId");
        block.registerReadOnlyFieldName("currRate");
        block.registerReadOnlyFieldName("currAmnt");
        block.registerReadOnlyFieldName("amnt");
        block.registerReadOnlyFieldName("planMonth");
        block.registerReadOnlyFieldName("usedMonth");
        block.registerReadOnlyFieldName("remainPlan");
        block.registerReadOnlyFieldName("remainRate");
        block.registerReadOnlyFieldName("remainValue");
        block.registerReadOnlyFieldName("accuDepr");
        block.registerReadOnlyFieldName("accuProvision");
        block.registerReadOnlyFieldName("balanceAmt");
        return block;
    }

    /**
     * Trace block, attached under the header so that each document shows its trace entries. It has
     * only display-name transforms for the source application, the user, the action type and the
     * status.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

    private static final Log LOG = LogFactory.getLog(ASSETADJ.class);
    /**
     * Instance fields initialise in textual order, so this must stay above the block fields.
     * createAssetadjlineBlock reads applicationHome, and moving this declaration below the line
     * block's would hand it null.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ASSETADJ.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * All three blocks are built here, after applicationHome and before the constructor body runs.
     * The constructor body can therefore link them without null checks.
     */
    private final Block assetadjmasBlock = createAssetadjmasBlock();
    private final Block assetadjlineBlock = createAssetadjlineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * enquiry and enquiryView are assigned once in the constructor. getApplicationView and close
     * rely on enquiryView being set by the time they run.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public ASSETADJ() {
        // Both sub-blocks are attached before the Enquiry is created on the header block, so the
        // enquiry is built over the complete block tree.
        assetadjmasBlock.addSubBlock(assetadjlineBlock);
        assetadjmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(assetadjmasBlock);
        // Exposes the current charset, location, organisation and user to the enquiry through the
        // application home.
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // appConfig is read once and used twice: to build the view and later by the push-import
        // action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Fixes the search style and hides the control that would let the user switch it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        /**
         * Preloaded criteria items setup
         */
        {
            // Collects the criteria handed to the view as its initial search.
            Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
            // This copy differs from applicationHome only in its home app code. It is used solely
            // to look up the DEFDATE setting under "ASSETADJN" rather than this class's simple
            // name.
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
            modifiedApplicationHomeVariable.setHomeAppCode("ASSETADJN");
            {
                // Equality criteria preset to the signed-in user and location, so the first search
                // shows only that user's documents at that location.
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "userId",
                        String.class);
                derivedCriteriaItem.setKeyWord("=");
                derivedCriteriaItem.setValue(applicationHome.getUserId());
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            {
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "locId",
                        String.class);
                derivedCriteriaItem.setKeyWord("=");
                derivedCriteriaItem.setValue(applicationHome.getLocId());
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            {
                // The LIKE criteria for docId, description and remark carry a keyword but no
                // value, so they appear empty for the user to fill in.
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "docId",
                        String.class);
                derivedCriteriaItem.setKeyWord(" LIKE ");
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            {
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "description",
                        String.class);
                derivedCriteriaItem.setKeyWord(" LIKE ");
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            {
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "remark",
                        String.class);
                derivedCriteriaItem.setKeyWord(" LIKE ");
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            // DEFDATE chooses at most one docDate criterion. For example, "A" gives docDate >=
            // today and "B" gives docDate <= today. Any other value, including null, adds none,
            // and because the constant is on the left of equals a null setting causes no
            // exception.
            String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
            if ("A".equals(defdateAppSetting)) {
                // Today Onwards
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "docDate",
                        Date.class);
                derivedCriteriaItem.setKeyWord(">=");
                derivedCriteriaItem.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(derivedCriteriaItem);
            } else if ("B".equals(defdateAppSetting)) {
                // Up To Date
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "docDate",
                        Date.class);
                derivedCriteriaItem.setKeyWord("<=");
                derivedCriteriaItem.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(derivedCriteriaItem);
            } else if ("C".equals(defdateAppSetting)) {
                // Today
                CriteriaItem derivedCriteriaItem = new CriteriaItem(
                        "docDate",
                        Date.class);
                // BETWEEN takes two values, so addValue is called twice with today's date for both
                // bounds, unlike the single setValue used for A and B.
                derivedCriteriaItem.setKeyWord(" BETWEEN ");
                derivedCriteriaItem.addValue(BusinessUtility.today());
                derivedCriteriaItem.addValue(BusinessUtility.today());
                preloadedCriteriaItems.add(derivedCriteriaItem);
            }
            
            EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
            preloadedCriteriaItems.clear();
        }
        // Turns on multi-selection for view index -1.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        // The standard document function panel is installed with function 1 turned off.
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // Only transition functions 0, 1, 2, 3, 11, 12 and 13 are offered. Their actions go into
        // the menu for view index -1.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // The push-import action is given appConfig, the "ASSETADJMAS" code and both the header
        // and line blocks.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "ASSETADJMAS", assetadjmasBlock, assetadjlineBlock));
        Action stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        // The view-source action reads the srcAppCode, srcRecKey and srcLocId properties to find
        // the source document.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // The same two Action instances are installed both as components here and as menu items
        // below.
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);
        // Installs the document-ID criteria reformer on the view.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }
}

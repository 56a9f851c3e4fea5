/*
 * Sets up a searchable document screen for Assetdelmas headers, their Assetdelline lines and the
 * related DocumentTrace rows, and hands it to the framework. Field initializers run first and
 * create the session ApplicationHome and the three configured blocks. The constructor then nests
 * the line and trace blocks under the header block, builds an Enquiry and its view from the app
 * config, and preloads search criteria from the session and a DEFDATE setting. It also installs
 * the function panel, transition menu items and per-block actions. The framework reads the result
 * through getApplicationHome, getApplicationView and getBlocks, and calls close to release the
 * view.
 */
package com.solrolin.app.assetdel;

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
import com.bririren.pst.entity.Assetdelline;
import com.bririren.pst.entity.Assetdelmas;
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

public class ASSETDEL extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public View getApplicationView() {
        return this.enquiryView;
    }

    /**
     * Builds a new array on each call, always ordered header, line, trace, so callers may keep or
     * alter it without touching the fields.
     */
    public Block[] getBlocks() {
        return new Block[]{
                    this.assetdelmasBlock,
                    this.assetdellineBlock,
                    this.documentTraceBlock};
    }

    /**
     * Gives 0 when the view cleans up normally; any Throwable, including Errors, is logged and
     * turned into 1 instead of propagating to the caller.
     */
    public int close(int closeCondition) {
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Configures the header block: the transform supports add display names for id and
     * constant-coded columns, and each LOV registration binds a pick list to one field.
     */
    private Block createAssetdelmasBlock() {
        Block block = new Block(Assetdelmas.class, AssetdelmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());

        block.addTransformSupport(SystemConstantMarks.Assetdelmas_DelType());
        block.addTransformSupport(SystemConstantMarks.Assetdelmas_StatusFlg());

        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        // userId, createUserId and lastupdateUserId all reuse the same USER pick list, so changing
        // that list affects all three fields.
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
     * Configures the line block with defaults, automators, two validation layers (required fields,
     * then key lookups) and a set of fields the user may not edit.
     */
    private Block createAssetdellineBlock() {
        Block block = new Block(Assetdelline.class, AssetdellineDBT.class);
        // Reads applicationHome, so that field must already be initialized when this factory runs;
        // its declaration sits above the block fields for that reason.
        block.setDefaultsApplier(new AssetdellineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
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

        // Automators run as line fields change and fill dependent values from the entered asset
        // and currency.
        block.addAutomator(new AssetIdAutomator());
        block.addAutomator(AutomatorMarks.CurrIdAutomator());

        // Every validator in this block is registered with the same level argument, 2.
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("delQty", 2));
        block.addValidator(new NotNullValidator("delAmt", 2));

        // Each of these fields is both required and registered read-only below, so a line passes
        // only if these values were filled by code, such as the automators, defaults applier or
        // line import, rather than typed in.
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));


        // Each lookup checks that the line's key columns match an existing row of the given
        // entity; most pair the key with orgId so the match stays within the line's organisation.
        block.addValidator(new ForeignDatabaseValidator(Assetmas.class, new String[]{"orgId", "assetId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"orgId", "currId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[]{"orgId", "costId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // Stkmas is checked on stkId alone, with no orgId in the key.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // These four checks all target Accmas.accId but read a different line column each time,
        // mapping assetAccId, deprAccId, feeAccId and reduceAccId onto orgId plus accId.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "assetAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "deprAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "feeAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"orgId", "accId"}, new String[]{"orgId", "reduceAccId"}, 2));
        block.registerReadOnlyFieldName("lineNo");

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
     * Configures the trace block only with display transforms for the source application, user,
     * action type and status columns.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

    /**
     * Field initializers have already produced applicationHome and the three blocks by the time
     * this body runs, even though their declarations appear below it.
     */
    public ASSETDEL() {
        // Sub-blocks must be attached before the Enquiry is created on the header block, so the
        // view built from it includes the line and trace blocks.
        this.assetdelmasBlock.addSubBlock(this.assetdellineBlock);
        this.assetdelmasBlock.addSubBlock(this.documentTraceBlock);
        this.enquiry = new Enquiry(assetdelmasBlock);
        this.enquiry.addValueContext(this.applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        this.enquiry.setSecurityControl(securityControl);
        // The same appConfig is used to build the view and later passed to the line import action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(this.enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(this.enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(this.enquiryView, false);

        // These criteria fill the search form when it opens: userId and locId are preset to the
        // session's values, while docId, description and remark only get a LIKE operator and no
        // value.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // The app setting is read through a copy of the session whose home app code is ASSETDELN
        // instead of this class's simple name ASSETDEL, so the setting comes from that code.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(this.applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("ASSETDELN");
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(this.applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        // DEFDATE decides the default document date criterion: A = from today, B = up to today, C = today only
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        if ("A".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // Index -1 is used here and for the function panel and transition menu, while 0 and 1 are
        // used for the per-block actions below.
        EnquiryViewBuilder.setMultiSelectionVisible(this.enquiryView, -1, true);
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(this.enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, documentStandardFunctionPanel);
        // The transition functions offered are chosen by the listed codes; only the actions of
        // this group are installed, as menu items.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(
                this.enquiryView,
                new int[]{0, 1, 2, 3, 11, 12, 13});


        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, documentTransitionFunctionGroup.getActions());

        // Adds a line import action that pushes imported rows from the header block into the line
        // block under the ASSETDELMAS key, using appConfig.
        EnquiryViewBuilder.installComponent(this.enquiryView, 0, new PushImportDocumentLineAction(
                this.enquiryView,
                -1,
                appConfig,
                "ASSETDELMAS",
                assetdelmasBlock,
                assetdellineBlock));

        Action stockQuantityAction = new StockQuantityAction(
                this.enquiryView, 0);


        // Opens a related document using the srcAppCode, srcRecKey and srcLocId field values of
        // the selected row.
        Action viewSourceAction = new ViewSourceAction(
                this.enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");

        // Each of these actions is installed both as a view component here and as a menu item
        // below, each time at the same index.
        EnquiryViewBuilder.installComponent(this.enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, 1, viewSourceAction);
        EnquiryViewBuilder.installCriteriaReformer(this.enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());

        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }
    /**
     * Static, so it is ready before any instance initializer or constructor code needs it.
     */
    private final static Log LOG = LogFactory.getLog(ASSETDEL.class);
    /**
     * Captures the shared charset, location, organisation and user once at construction; later
     * changes to EpbSharedObjects do not reach an existing instance through this field.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ASSETDEL.class.getSimpleName(),
                    EpbSharedObjects.getCharset(),
                    EpbSharedObjects.getLocId(),
                    EpbSharedObjects.getOrgId(),
                    EpbSharedObjects.getUserId());
    /**
     * Blocks are created in this order by instance initializers running top to bottom, after
     * applicationHome, which the line block factory reads.
     */
    private final Block assetdelmasBlock = createAssetdelmasBlock();
    private final Block assetdellineBlock = createAssetdellineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Assigned only in the constructor; enquiryView is what getApplicationView returns and what
     * close cleans up.
     */
    private final Enquiry enquiry;
    private final View enquiryView;
}

/*
 * Builds a master-detail document editor on the bririren framework. A header block bound to
 * Fgrrmas gets three sub-blocks: lines, an optional reference block and a QC block. The block tree
 * is wrapped in a Document, and a View is built from it using the app config. The constructor does
 * all the wiring; afterwards the instance is reached through getApplicationView, action and close.
 * The MASREF setting is read once and decides both whether the reference block is attached and at
 * which view index the per-block stock and view-source actions are installed, so the two decisions
 * stay in step.
 */
package com.solrolin.app.fgrrn;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Document;
import com.bririren.framework.DocumentViewBuilder;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpCity;
import com.bririren.pst.entity.EpCountry;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.EpState;
import com.bririren.pst.entity.EpZone;
import com.bririren.pst.entity.Fgrrline;
import com.bririren.pst.entity.Fgrrmas;
import com.bririren.pst.entity.Fgrrref;
import com.bririren.pst.entity.Fgrtype;
import com.bririren.pst.entity.Projmas;
import com.bririren.pst.entity.Qcmas;
import com.bririren.pst.entity.Stkattr1;
import com.bririren.pst.entity.Stkattr2;
import com.bririren.pst.entity.Stkattr3;
import com.bririren.pst.entity.Stkattr3Dtl;
import com.bririren.pst.entity.Stkattr4;
import com.bririren.pst.entity.Stkattr4Dtl;
import com.bririren.pst.entity.Stkattr5;
import com.bririren.pst.entity.Stkattr5Dtl;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasAttr2;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Supplier;
import com.bririren.pst.entity.Wotype;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.AddDocumentActionValueContext;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentHelperFunctionGroup;
import com.solrolin.epbtls.framework.DocumentShortcutFunctionGroup;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;
import com.solrolin.epbtls.framework.validator.LegacyDocumentLineRelatedInformationValidator;
import com.solrolin.epbtls.framework.validator.PluIdValidator;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every field is final and set once in the constructor, so an instance owns exactly one document
 * and one view for its lifetime.
 */
public class FGRRN extends AbstractApplication {

    /**
     * Shared logger, used only by close to report a failed cleanup.
     */
    private static final Log LOG = LogFactory.getLog(FGRRN.class);
    /**
     * Loaded with the framework's app bundle control. getString on it throws
     * MissingResourceException if a key such as ACTION_VIEW_WON or FGRRN_GROUP_1 is absent, and
     * that would abort construction.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("fgrrn", BundleControl.getAppBundleControl());
    /**
     * Holds the charset, locId, orgId, userId and app code. Both defaults appliers are built from
     * it, and it is added to the document as a value context.
     */
    private final ApplicationHome applicationHome;
    /**
     * Root of the block tree; the other three blocks are attached to it as sub-blocks.
     */
    private final Block fgrrmasBlock;
    private final Block fgrrlineBlock;
    /**
     * Always built, but attached to the root only when MASREF allows it, so it can exist without
     * belonging to the document.
     */
    private final Block fgrrrefBlock;
    private final Block qcmasBlock;
    /**
     * Built over the fully assembled root block; open and add requests arriving in action are
     * forwarded to it.
     */
    private final Document document;
    /**
     * Receives every menu, component and menu item installed in the constructor, and is cleaned up
     * in close.
     */
    private final View documentView;

    /**
     * Passes null, so every identity value comes from EpbSharedObjects.
     */
    public FGRRN() {
        this(null);
    }

    /**
     * With a non-null source, the new home copies its charset, locId, orgId and userId. The app
     * code is always the simple class name, FGRRN, whatever the source is.
     */
    public FGRRN(ApplicationHome sourceApplicationHome) {
        // Must run before the create*Block calls: createFgrrmasBlock and createFgrrlineBlock read
        // this.applicationHome and would see null if it were assigned later.
        this.applicationHome = new ApplicationHome(
                FGRRN.class.getSimpleName(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getCharset() : sourceApplicationHome.getCharset(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getLocId() : sourceApplicationHome.getLocId(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getOrgId() : sourceApplicationHome.getOrgId(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getUserId() : sourceApplicationHome.getUserId());
        // Read once and reused for every MASREF test below. A missing setting (null) counts like
        // any value other than N. For example, null or Y attaches fgrrref and installs the
        // per-block actions at index 2, while N leaves fgrrref out and uses index 1.
        final String refSetting = BusinessUtility.getSetting("MASREF");
        this.fgrrmasBlock = createFgrrmasBlock();
        this.fgrrlineBlock = createFgrrlineBlock();
        this.fgrrrefBlock = createFgrrrefBlock();
        this.qcmasBlock = createQcmasBlock();

        // Sub-blocks are added in a fixed order: lines first, then the optional reference block,
        // then QC.
        this.fgrrmasBlock.addSubBlock(this.fgrrlineBlock);
        // True for null and for every value except exactly N; the tests further down are its
        // logical negation.
        if (refSetting == null || !"N".equals(refSetting)) {
            this.fgrrmasBlock.addSubBlock(this.fgrrrefBlock);
        }
        this.fgrrmasBlock.addSubBlock(this.qcmasBlock);

        this.document = new Document(this.fgrrmasBlock);
        // The home becomes a value context of the document, not only of the individual blocks.
        this.document.addValueContext(this.applicationHome);
        final DefaultSecurityControl securityControl = new DefaultSecurityControl();
        this.document.setSecurityControl(securityControl);

        // The same loaded config drives the view layout and is also handed to
        // TransferFromWofgrAction below.
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        // The view has to exist before any action is built, because every action and function
        // group below takes this.documentView.
        this.documentView = DocumentViewBuilder.buildDocumentView(this.document, appConfig);

        // Each function group is built over the view with its own int list, then installed as a
        // menu under the group's name.
        final DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(this.documentView, new int[]{
                    0, 1, 2, 3, 11, 12, 13
                });
        DocumentViewBuilder.installMenu(this.documentView, documentTransitionFunctionGroup.getName(), documentTransitionFunctionGroup.getActions());

        final DocumentHelperFunctionGroup documentHelperFunctionGroup = new DocumentHelperFunctionGroup(this.documentView, new int[]{
                    1, 3, 4, 8, 10, 11, 12, 13, 14, 15
                });
        DocumentViewBuilder.installMenu(this.documentView, documentHelperFunctionGroup.getName(), documentHelperFunctionGroup.getActions());

        // Shortcut actions are installed as components with the false flag, while the transfer
        // action below passes true.
        final DocumentShortcutFunctionGroup documentShortcutFunctionGroup = new DocumentShortcutFunctionGroup(this.documentView);
        DocumentViewBuilder.installComponents(this.documentView, -1, documentShortcutFunctionGroup.getActions(), false);

        DocumentViewBuilder.installComponent(this.documentView, -1, new TransferFromWofgrAction(this.documentView, -1, appConfig), true);

        // The first enquiry action passes 3 together with the field names srcAppCode, srcRecKey
        // and locId. The WON and MPSN actions pass 0, a fixed code, a record-key field (woRecKey
        // or mpsRecKey), locId and a label taken from the bundle.
        EnquiryViewBuilder.installComponent(this.documentView, -1, new ViewSourceAction(this.documentView, -1, 3, "srcAppCode", "srcRecKey", "locId"));
        EnquiryViewBuilder.installComponent(
                this.documentView,
                -1,
                new ViewSourceAction(
                        this.documentView,
                        -1,
                        0,
                        "WON",
                        "woRecKey",
                        "locId",
                        this.bundle.getString("ACTION_VIEW_WON")));
        EnquiryViewBuilder.installComponent(
                this.documentView,
                -1,
                new ViewSourceAction(
                        this.documentView,
                        -1,
                        0,
                        "MPSN",
                        "mpsRecKey",
                        "locId",
                        this.bundle.getString("ACTION_VIEW_MPSN")));

        // Each action instance is created once and then installed twice, as a component and as a
        // menu item. Those two installs must use the same index to stay consistent.
        final Action stockQuantityAction = new StockQuantityAction(this.documentView, 0);
        final Action blk2StockQuantityAction = new StockQuantityAction(this.documentView, 2);
        final Action blk1StockQuantityAction = new StockQuantityAction(this.documentView, 1);
        final Action viewSourceAction = new ViewSourceAction(this.documentView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        // IQC view action for index 2: fixed code IQCN, keyed by recKey and locId, with its label
        // from ACTION_VIEW_IQCN.
        final Action blk2ViewIqcSourceAction = new ViewSourceAction(
                this.documentView,
                2,
                0,
                "IQCN",
                "recKey",
                "locId",
                this.bundle.getString("ACTION_VIEW_IQCN"));
        // Uses the line-level field names srcCode, srcRecKey and srcLocId, the same as the index-0
        // action, rather than the header's srcAppCode.
        final Action blk2ViewSourceAction = new ViewSourceAction(this.documentView, 2, 3, "srcCode", "srcRecKey", "srcLocId");
        // Same IQCN action as above, built for index 1; only one of the pair is installed,
        // depending on MASREF.
        final Action blk1ViewIqcSourceAction = new ViewSourceAction(
                this.documentView,
                1,
                0,
                "IQCN",
                "recKey",
                "locId",
                this.bundle.getString("ACTION_VIEW_IQCN"));
        final Action blk1ViewSourceAction = new ViewSourceAction(this.documentView, 1, 3, "srcCode", "srcRecKey", "srcLocId");
        // The index-0 stock action is installed whatever MASREF holds.
        DocumentViewBuilder.installComponent(this.documentView, 0, stockQuantityAction);
        // This test is the exact complement of the MASREF test above. The QC actions therefore
        // go to the qcmas block: index 1 exactly when fgrrref was left out, and index 2 when it
        // was attached. The same test is repeated for the enquiry components and the menu items below,
        // so all copies must change together.
        if (refSetting != null && "N".equals(refSetting)) {
            DocumentViewBuilder.installComponent(this.documentView, 1, blk1StockQuantityAction);
        } else {
            DocumentViewBuilder.installComponent(this.documentView, 2, blk2StockQuantityAction);
        }
        // The index-0 view-source action, like the stock action, does not depend on MASREF.
        EnquiryViewBuilder.installComponent(this.documentView, 0, viewSourceAction);
        if (refSetting != null && "N".equals(refSetting)) {
            EnquiryViewBuilder.installComponent(this.documentView, 1, blk1ViewIqcSourceAction);
            EnquiryViewBuilder.installComponent(this.documentView, 1, blk1ViewSourceAction);
        } else {
            EnquiryViewBuilder.installComponent(this.documentView, 2, blk2ViewIqcSourceAction);
            EnquiryViewBuilder.installComponent(this.documentView, 2, blk2ViewSourceAction);
        }

        // Menu items reuse the action instances installed as components above, so each action
        // shows up in both places.
        DocumentViewBuilder.installMenuItem(this.documentView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(this.documentView, 0, new Action[]{viewSourceAction});

        // Third copy of the MASREF negation. Here the block actions go into both the document and
        // the enquiry menus, so the index must match the components installed earlier.
        if (refSetting != null && "N".equals(refSetting)) {
            DocumentViewBuilder.installMenuItem(this.documentView, 1, new Action[]{blk1StockQuantityAction});
            EnquiryViewBuilder.installMenuItem(this.documentView, 1, new Action[]{blk1ViewIqcSourceAction});
            EnquiryViewBuilder.installMenuItem(this.documentView, 1, new Action[]{blk1ViewSourceAction});
        } else {
            DocumentViewBuilder.installMenuItem(this.documentView, 2, new Action[]{blk2StockQuantityAction});
            EnquiryViewBuilder.installMenuItem(this.documentView, 2, new Action[]{blk2ViewIqcSourceAction});
            EnquiryViewBuilder.installMenuItem(this.documentView, 2, new Action[]{blk2ViewSourceAction});
        }

    }

    /**
     * Returns the home created in the constructor, never the source home passed to it.
     */
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public View getApplicationView() {
        return this.documentView;
    }

    /**
     * Lists all four blocks in creation order, including fgrrrefBlock even when MASREF kept it out
     * of the document tree.
     */
    public Block[] getBlocks() {
        return new Block[]{this.fgrrmasBlock, this.fgrrlineBlock, this.fgrrrefBlock, this.qcmasBlock};
    }

    /**
     * Returns 0 after a successful view cleanup and 1 otherwise. Any Throwable, Errors included,
     * is caught and logged rather than propagated, so the caller always gets a code back.
     */
    public int close(int closeCondition) {
        try {
            this.documentView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            // Logs this instance as the message, with the throwable attached.
            LOG.error(this, throwable);
        }
        return 1;
    }

    /**
     * Dispatches on the concrete context type. An open request prefers the source compound view
     * and falls back to sample beans only when the view is null; the position and edit flag are
     * passed either way. An add request forwards its compound view. Any other context, or an open
     * request with neither source, does nothing. The return value is always null.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof OpenDocumentActionValueContext) {
            final OpenDocumentActionValueContext openDocumentActionValueContext = (OpenDocumentActionValueContext)valueContext;
            if (openDocumentActionValueContext.getSourceCompoundView() != null) {
                this.document.openDocument(openDocumentActionValueContext.getSourceCompoundView(), openDocumentActionValueContext.getSourcePosition(), openDocumentActionValueContext.isOpenForEdit());
            } else if (openDocumentActionValueContext.getSourceSampleBeans() != null) {
                this.document.openDocument(openDocumentActionValueContext.getSourceSampleBeans(), openDocumentActionValueContext.getSourcePosition(), openDocumentActionValueContext.isOpenForEdit());
            }
        } else if (valueContext instanceof AddDocumentActionValueContext) {
            final AddDocumentActionValueContext addDocumentActionValueContext = (AddDocumentActionValueContext)valueContext;
            this.document.addDocument(addDocumentActionValueContext.getSourceCompoundView());
        }
        return null;
    }

    private Block createFgrrmasBlock() {
        // Unlike the other three blocks, this one passes null as the second Block constructor
        // argument.
        final Block block = new Block(Fgrrmas.class, null);
        final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(this.applicationHome);
        // Fills the variable with this home's orgId, locId, charset, userId and app code before
        // the defaults applier receives it.
        EpbApplicationUtility.initializeApplicationHomeVariable(
                applicationHomeVariable,
                this.applicationHome.getOrgId(),
                this.applicationHome.getLocId(),
                this.applicationHome.getCharset(),
                this.applicationHome.getUserId(),
                this.applicationHome.getAppCode());
        block.setDefaultsApplier(new FgrrmasDefaultsApplier(applicationHomeVariable));
        // Transform supports are registered per block. Projmas_Name, EpUser_Name, EpEmp_Name and
        // EpDept_Name are also added separately to the QC block, so a lookup needed on several
        // blocks must be added to each one.
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Optmas_Description());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Fgrtype_Description());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Customer_SrcCustName());
        block.addTransformSupport(PQMarks.Stkmas_StkProdName());
        block.addTransformSupport(PQMarks.Wotype_Description());
        block.addTransformSupport(PQMarks.EpCity_DcityName());
        block.addTransformSupport(PQMarks.EpCountry_DcountryName());
        block.addTransformSupport(PQMarks.EpState_DstateName());
        block.addTransformSupport(PQMarks.EpZone_DzoneName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(SystemConstantMarks.Fgrmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Fgrmas_WoType());
        // LOV beans are keyed by this block's field names. optId uses the same WOOPT_OL bean as
        // the line block.
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("optId", LOVBeanMarks.WOOPT_OL());
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        block.registerLOVBean("dcityId", LOVBeanMarks.CITY());
        block.registerLOVBean("daddrName", LOVBeanMarks.CUSTOMERADDR());
        block.registerLOVBean("dstateId", LOVBeanMarks.STATE());
        block.registerLOVBean("dcountryId", LOVBeanMarks.COUNTRY());
        block.registerLOVBean("dzoneId", LOVBeanMarks.ZONE());
        block.registerLOVBean("woDocId", LOVBeanMarks.WOMAS_OL());
        block.registerLOVBean("wotypeId", LOVBeanMarks.WOTYPE());
        block.registerLOVBean("fgrtypeId", LOVBeanMarks.FGRTYPE());
        // The source, work-order and MPS keys are read-only, so they can only be set by defaults,
        // automators or document transfer, never typed into this block.
        block.registerReadOnlyFieldName("orgId");
        block.registerReadOnlyFieldName("locId");
        block.registerReadOnlyFieldName("srcDocId");
        block.registerReadOnlyFieldName("srcAppCode");
        block.registerReadOnlyFieldName("srcRecKey");
        block.registerReadOnlyFieldName("srcItemRecKey");
        block.registerReadOnlyFieldName("srcCustId");
        block.registerReadOnlyFieldName("woRecKey");
        block.registerReadOnlyFieldName("mpsDocId");
        block.registerReadOnlyFieldName("mpsRecKey");
        block.registerReadOnlyFieldName("mpsItemRecKey");
        block.registerReadOnlyFieldName("userId");
        block.registerReadOnlyFieldName("storeId");
        block.registerReadOnlyFieldName("planQty");
        block.registerReadOnlyFieldName("stkIdProd");
        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("woType");
        block.registerReadOnlyFieldName("projId");
        // storeId and woType are required here but also registered read-only above, so their
        // values have to come from somewhere other than typing in this block.
        block.addValidator(new NotNullValidator("locId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("docDate", 2));
        block.addValidator(new NotNullValidator("storeId", 2));
        block.addValidator(new NotNullValidator("woType", 2));
        // The array form checks several fields together: deptId and empId are each paired with
        // orgId, and suppId is paired with orgId as well.
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"deptId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"empId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Supplier.class, new String[]{"orgId", "suppId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpCity.class, "cityId", "dcityId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpState.class, "stateId", "dstateId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpCountry.class, "countryId", "dcountryId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpZone.class, "zoneId", "dzoneId", 2));
        block.addValidator(new ForeignDatabaseValidator(Wotype.class, "wotypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Projmas.class, "projId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Fgrtype.class, "fgrtypeId", 2));
        // Two automators defined in this package come first, followed by four shared ones from
        // AutomatorMarks.
        block.addAutomator(new CustomizeWoDocIdAutomator());
        block.addAutomator(new CustomizeSuppIdAutomator());
        block.addAutomator(AutomatorMarks.DcityIdAutomator());
        block.addAutomator(AutomatorMarks.DstateIdAutomator());
        block.addAutomator(AutomatorMarks.EmpIdAutomator());
        block.addAutomator(AutomatorMarks.DaddrNameAutomatorForPurDocument());
        // Group titles come from the bundle keys FGRRN_GROUP_1 to FGRRN_GROUP_4; a missing key
        // throws during construction.
        block.registerFormGroup("fgrrnGroup1", this.bundle.getString("FGRRN_GROUP_1"));
        block.registerFormGroup("fgrrnGroup2", this.bundle.getString("FGRRN_GROUP_2"));
        block.registerFormGroup("fgrrnGroup3", this.bundle.getString("FGRRN_GROUP_3"));
        block.registerFormGroup("fgrrnGroup4", this.bundle.getString("FGRRN_GROUP_4"));
        // Pairs suppId with suppName on the form.
        block.registerFormPair("suppId", "suppName");
        return block;
    }

    private Block createFgrrlineBlock() {
        final Block block = new Block(Fgrrline.class, FgrrlineDBT.class);
        // This variable gets a fresh ApplicationHomeVariable. Unlike the header's, it is not
        // passed through initializeApplicationHomeVariable here.
        block.setDefaultsApplier(new FgrrlineDefaultsApplier(new ApplicationHomeVariable(this.applicationHome)));
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Optmas_Description());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        // Sets up a TmpQtydtl pool with the extra field names lineMsg and colorMap.
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[] {"lineMsg","colorMap"}));
        block.addTransformSupport(SystemConstantMarks.Fgrline_FgrType());
        block.addTransformSupport(SystemConstantMarks.Fgrline_LineType());
        block.registerLOVBean("optId", LOVBeanMarks.WOOPT_OL());
        block.registerLOVBean("pluId", LOVBeanMarks.PLUMASINV());
        block.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        // uom and uomId share the same UOMREFSTK bean.
        block.registerLOVBean("uom", LOVBeanMarks.UOMREFSTK());
        block.registerLOVBean("uomId", LOVBeanMarks.UOMREFSTK());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASLOC());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKMASATTR1());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKMASATTR2());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5());
        block.registerReadOnlyFieldName("uomId");
        // costDist is read-only yet also required further down, so a line passes validation only
        // if something else has filled it.
        block.registerReadOnlyFieldName("costDist");
        block.registerReadOnlyFieldName("stkattr1Id");
        block.registerReadOnlyFieldName("stkattr2Id");
        block.registerReadOnlyFieldName("stkattr3Id");
        block.registerReadOnlyFieldName("stkattr4Id");
        block.registerReadOnlyFieldName("stkattr5Id");
        block.registerReadOnlyFieldName("fgrQty");
        block.registerReadOnlyFieldName("oriRecKey");
        block.registerReadOnlyFieldName("woDocId");
        block.registerReadOnlyFieldName("woRecKey");
        block.registerReadOnlyFieldName("wofgrRecKey");
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("masRecKey");
        // Makes the ratio and stock-quantity fields read-only only when the setting is present and
        // not N. For example, Y locks both fields, while N or an unset setting leaves them
        // editable. This is the opposite treatment of null from MASREF, where null counts as
        // enabled.
        String disableUomRatio = BusinessUtility.getSetting("DISABLEUOMRATIO");
        if (disableUomRatio!= null && !"N".equals(disableUomRatio)){
            block.registerReadOnlyFieldName("uomRatio");
            block.registerReadOnlyFieldName("stkQty");
        }
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("costDist", 2));
        // Given the same PLUMASINV name as the pluId LOV bean registered above.
        block.addValidator(new PluIdValidator("PLUMASINV"));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        // Stkuom is checked twice: once pairing uomId with uom, and once on uomId alone.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // Attribute values are checked in two layers. Each value is checked against the stock item
        // (attributes 1 and 2) or against its attribute detail table (3 to 5). After that, each
        // attribute id is checked against its own master below.
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class, new String[]{"stkId", "stkattr1"}, 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class, new String[]{"stkId", "stkattr2"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, new String[]{"stkattr3Id", "stkattr3"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, new String[]{"stkattr4Id", "stkattr4"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, new String[]{"stkattr5Id", "stkattr5"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr1.class, "stkattr1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr2.class, "stkattr2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3.class, "stkattr3Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4.class, "stkattr4Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5.class, "stkattr5Id", 2));
        // The line's storeId, pluId and stkId are each validated against information from the
        // Fgrrmas header.
        block.addValidator(new LegacyDocumentLineRelatedInformationValidator(Fgrrmas.class, "storeId"));
        block.addValidator(new LegacyDocumentLineRelatedInformationValidator(Fgrrmas.class, "pluId"));
        block.addValidator(new LegacyDocumentLineRelatedInformationValidator(Fgrrmas.class, "stkId"));
        // Shared automators for item, PLU, line type, name, quantity, UOM, UOM quantity and ratio
        // are registered in this order.
        block.addAutomator(AutomatorMarks.StkIdAutomator());
        block.addAutomator(AutomatorMarks.PluIdAutomator());
        block.addAutomator(AutomatorMarks.LineTypeAutomatorForDocument());
        block.addAutomator(AutomatorMarks.NameAutomatorForDocumentLine());
        block.addAutomator(AutomatorMarks.StkQtyAutomator());
        block.addAutomator(AutomatorMarks.UomAutomator());
        block.addAutomator(AutomatorMarks.UomQtyAutomator());
        block.addAutomator(AutomatorMarks.UomRatioAutomator());
        return block;
    }

    /**
     * The reference block only protects its two key fields; it has no defaults applier, LOVs,
     * validators or automators.
     */
    private Block createFgrrrefBlock() {
        final Block block = new Block(Fgrrref.class, FgrrrefDBT.class);
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("masRecKey");
        return block;
    }

    /**
     * The QC block registers lookups and marks every field it names as read-only, with no
     * validators, automators or LOV beans. Any field added to it that should not be editable must
     * be listed here as well.
     */
    private Block createQcmasBlock() {
        final Block block = new Block(Qcmas.class, QcmasDBT.class);
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Qc_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        // The read-only fields are kept in alphabetical order to make additions easy to check.
        block.registerReadOnlyFieldName("acceptStkQty");
        block.registerReadOnlyFieldName("acceptUomQty");
        block.registerReadOnlyFieldName("batchId1");
        block.registerReadOnlyFieldName("batchId2");
        block.registerReadOnlyFieldName("batchId3");
        block.registerReadOnlyFieldName("batchId4");
        block.registerReadOnlyFieldName("deptId");
        block.registerReadOnlyFieldName("docDate");
        block.registerReadOnlyFieldName("docId");
        block.registerReadOnlyFieldName("empId");
        block.registerReadOnlyFieldName("locId");
        block.registerReadOnlyFieldName("model");
        block.registerReadOnlyFieldName("name");
        block.registerReadOnlyFieldName("orgId");
        block.registerReadOnlyFieldName("oriRecKey");
        block.registerReadOnlyFieldName("ourRef");
        block.registerReadOnlyFieldName("pluId");
        block.registerReadOnlyFieldName("projId");
        block.registerReadOnlyFieldName("qcId");
        block.registerReadOnlyFieldName("qcStatus");
        block.registerReadOnlyFieldName("ref1");
        block.registerReadOnlyFieldName("ref2");
        block.registerReadOnlyFieldName("ref3");
        block.registerReadOnlyFieldName("ref4");
        block.registerReadOnlyFieldName("remark");
        block.registerReadOnlyFieldName("srcCode");
        block.registerReadOnlyFieldName("srcDocId");
        block.registerReadOnlyFieldName("srcLineRecKey");
        block.registerReadOnlyFieldName("srcLocId");
        block.registerReadOnlyFieldName("srcRecKey");
        block.registerReadOnlyFieldName("srnId");
        block.registerReadOnlyFieldName("statusFlg");
        block.registerReadOnlyFieldName("stkattr1");
        block.registerReadOnlyFieldName("stkattr2");
        block.registerReadOnlyFieldName("stkattr3");
        block.registerReadOnlyFieldName("stkattr4");
        block.registerReadOnlyFieldName("stkattr5");
        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("stkQty");
        block.registerReadOnlyFieldName("storeId");
        block.registerReadOnlyFieldName("suppId");
        block.registerReadOnlyFieldName("suppName");
        block.registerReadOnlyFieldName("suppRef");
        block.registerReadOnlyFieldName("uom");
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("uomQty");
        block.registerReadOnlyFieldName("uomRatio");
        block.registerReadOnlyFieldName("userId");
        return block;
    }
}

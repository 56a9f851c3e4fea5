/*
 * Builds an enquiry screen over customer-service documents. A master block of Csrinrmas records
 * has three sub-blocks: Csrinrline lines, Csrinrmsg messages and DocumentTrace history. Each block
 * is set up with display transforms, lookup lists, validators and, for lines, automators. The
 * constructor then builds everything in a fixed order: session home, blocks, block tree, Enquiry,
 * then the view from app config. After that it loads default search criteria from app settings
 * read under the code "CSRINRN". Last, it installs document functions, state transitions, line
 * import and stock-quantity and view-source actions. The getters hand the home, view and blocks to
 * the framework, and close releases the view.
 */
package com.solrolin.app.csrinr;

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
import com.bririren.pst.entity.Csractivity;
import com.bririren.pst.entity.Csrinrline;
import com.bririren.pst.entity.Csrinrmas;
import com.bririren.pst.entity.Csrinrmsg;
import com.bririren.pst.entity.EpEmp;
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
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds all state in final fields set once by the constructor, so the blocks and view exist before
 * any getter can be called.
 */
public class CSRINR extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Builds a new array on each call, with the master first and the sub-blocks in the same order
     * the constructor passes them to addSubBlock.
     */
    public Block[] getBlocks() {
        return new Block[]{csrinrmasBlock, csrinrlineBlock, csrinrmsgBlock, documentTraceBlock};
    }

    /**
     * Ignores closeCondition; returns 0 when the view cleans up and 1 when cleanup throws
     * anything, which is logged rather than passed on.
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
     * Master block: transforms show names for the id and code columns, and LOV beans give each id
     * field its lookup list.
     */
    private Block createCsrinrmasBlock() {
        final Block block = new Block(Csrinrmas.class, CsrinrmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.Csrtype_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.Csrclaim_Name());
        block.addTransformSupport(PQMarks.Csrrate_Name());
        block.addTransformSupport(PQMarks.Csrclose_Name());
        block.addTransformSupport(PQMarks.EpCity_Name());
        block.addTransformSupport(PQMarks.EpCountry_Name());
        block.addTransformSupport(PQMarks.EpState_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(SystemConstantMarks.Csrmas_AccType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        // The USER lookup serves four fields (userId, createUserId, lastupdateUserId,
        // closeUserId), so all of them pick from the same user list.
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());
        block.registerLOVBean("accId", LOVBeanMarks.CSVIPMAS());
        block.registerLOVBean("csrtypeId", LOVBeanMarks.CSRTYPE());
        block.registerLOVBean("csrclaimId", LOVBeanMarks.CSRCLAIM());
        block.registerLOVBean("csrrateId", LOVBeanMarks.CSRRATE());
        block.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        block.registerLOVBean("csrcloseId", LOVBeanMarks.CSRCLOSE());
        block.registerLOVBean("cityId", LOVBeanMarks.CITY());
        block.registerLOVBean("stateId", LOVBeanMarks.STATE());
        block.registerLOVBean("countryId", LOVBeanMarks.COUNTRY());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("closeUserId", LOVBeanMarks.USER());
        return block;
    }

    /**
     * Line block; the defaults applier wraps applicationHome, so this must run after the
     * constructor has assigned that field or the applier would get null.
     */
    private Block createCsrinrlineBlock() {
        final Block block = new Block(Csrinrline.class, CsrinrlineDBT.class);
        block.setDefaultsApplier(new CsrinrlineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.Csrline_LineType());
        block.addTransformSupport(SystemConstantMarks.Csrline_UnitWeightUom());
        // Automators are registered in order from PLU and stock id through prices and quantities
        // to the five stock attributes.
        block.addAutomator(AutomatorMarks.PluIdAutomatorForDocument());
        block.addAutomator(AutomatorMarks.StkIdAutomatorForDocument());
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        block.addAutomator(AutomatorMarks.StkQtyAutomator());
        block.addAutomator(AutomatorMarks.UomQtyAutomator());
        block.addAutomator(AutomatorMarks.UomRatioAutomator());
        block.addAutomator(AutomatorMarks.Stkattr1Automator());
        block.addAutomator(AutomatorMarks.Stkattr2Automator());
        block.addAutomator(AutomatorMarks.Stkattr3Automator());
        block.addAutomator(AutomatorMarks.Stkattr4Automator());
        block.addAutomator(AutomatorMarks.Stkattr5Automator());
        // Each of these columns must hold a value before a line passes validation.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("unitWeight", 2));
        block.addValidator(new NotNullValidator("storeId", 2));
        // Each foreign validator checks that the named column value, or column pair, exists in the
        // given entity's table.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        // Composite checks: attr1 and attr2 are checked per stock item (stkId plus value), while
        // attr3 to attr5 are checked per attribute id plus value.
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
        // Stkuom is checked twice, once with the extra "uom" argument and once on uomId alone.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // Fields registered here are not editable in the line grid; this covers the unit, ratio,
        // cost and attribute ids plus the three record-key links.
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("uomRatio");
        block.registerReadOnlyFieldName("stkQty");
        block.registerReadOnlyFieldName("discNum");
        block.registerReadOnlyFieldName("costPrice");
        block.registerReadOnlyFieldName("trnCostPrice");
        block.registerReadOnlyFieldName("minPrice");
        block.registerReadOnlyFieldName("stkattr1Id");
        block.registerReadOnlyFieldName("stkattr2Id");
        block.registerReadOnlyFieldName("stkattr3Id");
        block.registerReadOnlyFieldName("stkattr4Id");
        block.registerReadOnlyFieldName("stkattr5Id");
        block.registerReadOnlyFieldName("scrinQty");
        block.registerReadOnlyFieldName("masRecKey");
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("oriRecKey");
        return block;
    }

    /**
     * Message block: each message needs an activity that exists in Csractivity, and its
     * orgId/empId pair is checked against EpEmp.
     */
    private Block createCsrinrmsgBlock() {
        final Block block = new Block(Csrinrmsg.class, CsrinrmsgDBT.class);
        block.addTransformSupport(PQMarks.Csractivity_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addValidator(new NotNullValidator("csractivityId", 2));
        block.addValidator(new ForeignDatabaseValidator(Csractivity.class, "csractivityId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // The record keys tying a message to its master are locked from editing.
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("masRecKey");
        
        return block;
    }

    /**
     * Trace block has no validators or lookups, only transforms that turn source app, user, action
     * type and status codes into names.
     */
    private Block createDocumentTraceBlock() {
        final Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

    /**
     * Shared across instances for logging close failures.
     */
    private static final Log LOG = LogFactory.getLog(CSRINR.class);
    private final ApplicationHome applicationHome;
    private final Block csrinrmasBlock;
    private final Block csrinrlineBlock;
    private final Block csrinrmsgBlock;
    private final Block documentTraceBlock;
    /**
     * The Enquiry over the master block; the view is built from it and all search and action
     * wiring goes through the view.
     */
    private final Enquiry enquiry;
    private final View enquiryView;
    
    /**
     * Order matters here: the home must exist before the line block's defaults applier, and all
     * blocks before the tree, Enquiry and view are built.
     */
    public CSRINR() {
        // Session charset, location, org and user come from EpbSharedObjects; the app code is the
        // simple class name "CSRINR".
        this.applicationHome = new ApplicationHome(CSRINR.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        this.csrinrmasBlock = createCsrinrmasBlock();
        this.csrinrlineBlock = createCsrinrlineBlock();
        this.csrinrmsgBlock = createCsrinrmsgBlock();
        this.documentTraceBlock = createDocumentTraceBlock();
        // Nests the three sub-blocks under the master; actions below use block indices that follow
        // this order, with -1 for the master and 0, 1, 2 for lines, messages and trace.
        final Block block = this.csrinrmasBlock;
        block.addSubBlock(this.csrinrlineBlock);
        block.addSubBlock(this.csrinrmsgBlock);
        block.addSubBlock(this.documentTraceBlock);

        this.enquiry = new Enquiry(block);
        // Registers the home as a value context so the enquiry can draw on its location, org and
        // user values.
        this.enquiry.addValueContext(applicationHome);


        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        this.enquiry.setSecurityControl(securityControl);

        // App config is loaded once and reused by the view builder, the copy action and both
        // import actions.
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(this.enquiry, appConfig);
        // Search style 1 is fixed, and the user cannot switch to another style.
        EnquiryViewBuilder.setSearchStyle(this.enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(this.enquiryView, false);

        final Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // A copy of the home with app code "CSRINRN", so USERCONT and DEFDATE are read under that
        // code instead of "CSRINR".
        ApplicationHomeVariable modifiedApplicationHomeVariable =
                new ApplicationHomeVariable(this.applicationHome);
            modifiedApplicationHomeVariable.setHomeAppCode(
                    "CSRINRN");
            String userContSetting = EpbCommonQueryUtility.getAppSetting(
                    modifiedApplicationHomeVariable, "USERCONT");
            // USERCONT "Y" limits searches to documents whose userId equals the logged-in user;
            // any other value or null adds no such criterion.
            if (userContSetting != null && "Y".equals(userContSetting)) {
                final CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
                userIdCriteriaItem.setKeyWord("=");
                userIdCriteriaItem.setValue(this.applicationHome.getUserId());
                preloadedCriteriaItems.add(userIdCriteriaItem);
            }
        String defdateAppSetting =
            EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable,
                                                "DEFDATE");
        // DEFDATE sets the default docDate filter: "A" gives docDate >= today, "B" gives docDate
        // <= today, and "C" gives BETWEEN today and today, which means only today's documents.
        if ("A".equals(defdateAppSetting)) {
            //After
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            //Before
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            //Between
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
         }
        // accType is always preset to 'C', so the default search returns only documents of that
        // account type.
        final CriteriaItem accTypeCriteriaItem = new CriteriaItem("accType", Character.class);
        accTypeCriteriaItem.setKeyWord("=");
        accTypeCriteriaItem.setValue(new Character('C'));
        preloadedCriteriaItems.add(accTypeCriteriaItem);
        // docId, description and remark are given a LIKE operator but no value, so they appear as
        // ready but empty fields for the user to fill.
        final CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        final CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        final CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(this.enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // Turns on multi-selection for the master list.
        EnquiryViewBuilder.setMultiSelectionVisible(this.enquiryView, -1, true);
        final DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(this.enquiryView);
        // Function 0 is always switched off; function 1 stays on only when the CSRINRN COPY
        // setting is "Y", and then it gets the copy-from action.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        if ("Y".equals(BusinessUtility.getAppSetting("CSRINRN", applicationHome.getLocId(), applicationHome.getOrgId(), "COPY",
                                                     1))) {
            documentStandardFunctionPanel.addCopyDocumentAction(new CopyFromCsrmasAction(this.enquiryView, appConfig));
        } else {
            documentStandardFunctionPanel.setFunctionAvailable(1, false);
        }
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, documentStandardFunctionPanel);
        // Exposes only the listed transition ids as menu actions on the master.
        final DocumentTransitionFunctionGroup documentTransitionFunctionGroup =
                new DocumentTransitionFunctionGroup(this.enquiryView, new int[]{0, 1, 2, 3, 4, 5, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // Adds one import action to the line block and one to the message block; each is tied to
        // the master under the "CSRINRMAS" key.
        EnquiryViewBuilder.installComponent(this.enquiryView, 0, new PushImportDocumentLineAction(this.enquiryView, -1, appConfig, "CSRINRMAS", csrinrmasBlock, csrinrlineBlock));
        EnquiryViewBuilder.installComponent(this.enquiryView, 1, new PushImportDocumentLineAction(this.enquiryView, -1, appConfig, "CSRINRMAS", csrinrmasBlock, csrinrmsgBlock));
        // Installs the criteria reformer for docId, which can reshape that criterion before a
        // search runs.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer()); 
        // additional icons to view on-hand qty and source documents
        final Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // ViewSourceAction opens a source document found from the srcCode, srcRecKey and srcLocId
        // fields of the current record.
        final Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        final Action blk0StockQuantityAction = new StockQuantityAction(enquiryView, 0);
        final Action blk0ViewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        // additional icon to view source from document trace
        final Action blk2ViewSourceAction = new ViewSourceAction(enquiryView, 2, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // Each action instance is installed both as a component and as a menu item on the same
        // block, so both entries trigger the same Action object.
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, 0, blk0StockQuantityAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, 0, blk0ViewSourceAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, 2, blk2ViewSourceAction);        
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, 0, new Action[]{blk0StockQuantityAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, 0, new Action[]{blk0ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, 2, new Action[]{blk2ViewSourceAction});
    }
}

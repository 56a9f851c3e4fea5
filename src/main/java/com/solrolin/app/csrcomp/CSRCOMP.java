/*
 * Sets up a document enquiry application made of a master block and three detail blocks (lines,
 * messages and trace records), then builds and configures its view. Field initializers run in
 * textual order, so applicationHome exists before the block factories run, and all four blocks
 * exist before the constructor body starts. The constructor then links the blocks, wraps the
 * master in an Enquiry with security control, and builds the view from the loaded app config. Next
 * it preloads search criteria chosen from stored settings. Last, it installs document functions,
 * transition menu items, import-line actions and stock-quantity and view-source actions on the
 * master and detail views.
 */
package com.solrolin.app.csrcomp;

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
import com.bririren.pst.entity.Csrcompline;
import com.bririren.pst.entity.Csrcompmas;
import com.bririren.pst.entity.Csrcompmsg;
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

public class CSRCOMP extends AbstractApplication {

    /**
     * Returns the home built once at construction from the shared charset, location, organisation
     * and user values; the same instance is given to the enquiry as a value context.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Returns the view that the constructor builds; it is never reassigned after that.
     */
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * A fresh array on each call, with the master block first and then the three detail blocks in
     * the order the constructor attaches them.
     */
    public Block[] getBlocks() {
        return new Block[] {
            csrcompmasBlock, csrcomplineBlock, csrcompmsgBlock, documentTraceBlock
        };
    }

    /**
     * The closeCondition argument is ignored; the result only reports whether view cleanup
     * succeeded.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();

            return 0;
        } catch (Throwable t) {
            // Any Throwable, errors included, is logged and turned into the return code 1 instead
            // of being thrown to the caller.
            LOG.error(this, t);
            return 1;
        }
    }

    /**
     * Header block: transform supports add display names for the code fields, and LOV beans attach
     * pick lists keyed by field name.
     */
    private Block createCsrcompmasBlock() {
        Block block = new Block(Csrcompmas.class, CsrcompmasDBT.class);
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
        // These two transforms come from system constants rather than from lookup queries, for the
        // account type and status flag fields.
        block.addTransformSupport(SystemConstantMarks.Csrmas_AccType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());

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

    private Block createCsrcomplineBlock() {
        // Detail line block; its validators and read-only fields guard the quantity, price and
        // stock attribute columns.
        Block block = new Block(Csrcompline.class, CsrcomplineDBT.class);
        // Builds the defaults applier from applicationHome, which is already set because its field
        // is declared above csrcomplineBlock; moving that declaration below would pass null here.
        block.setDefaultsApplier(new CsrcomplineDefaultsApplier(
            new ApplicationHomeVariable(applicationHome)));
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
        // Automators are registered in sequence: item identifiers, then the pricing fields,
        // quantities and unit ratio, then the five stock attributes. Keep that order when
        // inserting new ones.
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
        // Each NotNullValidator and ForeignDatabaseValidator in this file is built with the same
        // trailing argument 2.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("unitWeight", 2));
        block.addValidator(new NotNullValidator("storeId", 2));
        // Each validator ties the named field, or field pair, to the given entity class; for
        // example, the pair stkId and stkattr1 is checked against StkmasAttr1.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class, new String[]{
            "stkId", "stkattr1"
        }, 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class, new String[]{
            "stkId", "stkattr2"
        }, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, new String[]{
            "stkattr3Id", "stkattr3"
        }, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, new String[]{
            "stkattr4Id", "stkattr4"
        }, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, new String[]{
            "stkattr5Id", "stkattr5"
        }, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr1.class, "stkattr1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr2.class, "stkattr2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3.class, "stkattr3Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4.class, "stkattr4Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5.class, "stkattr5Id", 2));
        // uomId is registered against Stkuom twice: once with the extra field name "uom" and once
        // on its own.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // These fields are read-only, including the unit ratio, the cost and minimum prices, the
        // five attribute ids and the three record-key fields.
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
        block.registerReadOnlyFieldName("masRecKey");
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("oriRecKey");
        return block;
    }

    private Block createCsrcompmsgBlock() {
        // Message block: an activity is required and checked against Csractivity, and the employee
        // is checked as the orgId and empId pair against EpEmp.
        Block block = new Block(Csrcompmsg.class, CsrcompmsgDBT.class);
        block.addTransformSupport(PQMarks.Csractivity_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addValidator(new NotNullValidator("csractivityId", 2));
        
        block.addValidator(new ForeignDatabaseValidator(Csractivity.class, "csractivityId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // The two record-key fields are read-only here, as in the line block.
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("masRecKey");
        return block;
    }

    private Block createDocumentTraceBlock() {
        // Trace block: only display transforms are set here, with no validators, LOVs or read-only
        // fields.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }
    private static final Log LOG = LogFactory.getLog(CSRCOMP.class);
    /**
     * Named after this class's simple name; the settings lookups in the constructor use the code
     * "CSRCOMPN" instead.
     */
    private final ApplicationHome applicationHome =
        new ApplicationHome(CSRCOMP.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    
    
    /**
     * Each block comes from its factory during field initialization, before the constructor links
     * them.
     */
    private final Block csrcompmasBlock = createCsrcompmasBlock();
    
    private final Block csrcomplineBlock = createCsrcomplineBlock();
    
    private final Block csrcompmsgBlock = createCsrcompmsgBlock();
    
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Both are final and set only in the constructor, because the view is built from the enquiry
     * and the enquiry needs the linked block tree.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public CSRCOMP() {
        // The detail blocks are attached before the Enquiry is built on the master, so the enquiry
        // is created over the full block tree.
        csrcompmasBlock.addSubBlock(csrcomplineBlock);
        csrcompmasBlock.addSubBlock(csrcompmsgBlock);
        csrcompmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(csrcompmasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // The app config loaded here is reused below by the view builder, the copy action and both
        // import-line actions.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        

        // Fixes search style 1 and hides the control for switching it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        
        
        
        // Collects default criteria that the view shows before the user searches.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        // Settings are read under the code "CSRCOMPN" instead of the home's own code.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("CSRCOMPN");
        String userContSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "USERCONT");
        // When USERCONT is "Y", searches start limited to rows whose userId equals the current
        // user.
        if (userContSetting != null && "Y".equals(userContSetting)) {
            CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
            userIdCriteriaItem.setKeyWord("=");
            userIdCriteriaItem.setValue(applicationHome.getUserId());
            preloadedCriteriaItems.add(userIdCriteriaItem);
        }
        // DEFDATE picks the default document-date filter. With "A", docDate must be today or
        // later; with "B", today or earlier; with "C", BETWEEN today and today, which matches only
        // today's date. Any other value, or null, adds no date criterion.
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
        
        // Always preloaded: the account type must equal 'C', whatever the settings say.
        CriteriaItem accTypeCriteriaItem = new CriteriaItem("accType", Character.class); 
        accTypeCriteriaItem.setKeyWord("=");
        accTypeCriteriaItem.setValue(new Character('C'));
        preloadedCriteriaItems.add(accTypeCriteriaItem);
        
        // These four text criteria carry only a LIKE operator and no value, so the operator is
        // preset for what the user types into docId, description, remark and closeRemark.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class); 
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class); 
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);

        
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class); 
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        
        CriteriaItem closeRemarkCriteriaItem = new CriteriaItem("closeRemark", String.class); 
        closeRemarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(closeRemarkCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Multi-selection is turned on for the master view, index -1; the detail views are
        // addressed by 0, 1 and 2 below.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);


        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Standard function 0 is always turned off.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        // Function 1 stays available only when the COPY setting under "CSRCOMPN" is "Y"; in that
        // case it gets a copy action built from the view and app config.
        if ("Y".equals(BusinessUtility.getAppSetting("CSRCOMPN", applicationHome.getLocId(), applicationHome.getOrgId(), "COPY", 1))) {
            documentStandardFunctionPanel.addCopyDocumentAction(new CopyFromCsrmasAction(enquiryView, appConfig));
        } else {
            documentStandardFunctionPanel.setFunctionAvailable(1, false);
        }

        EnquiryViewBuilder.installComponent(
                enquiryView,
                -1,
                documentStandardFunctionPanel);

        // The transition group covers function codes 0 to 5 and 11 to 13; its actions become menu
        // items on the master view.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup =
        new DocumentTransitionFunctionGroup(enquiryView, new int[] {
            0, 1, 2, 3, 4, 5, 11, 12, 13
        });
    EnquiryViewBuilder.installMenuItem(
        enquiryView,
        -1,
        documentTransitionFunctionGroup.getActions());
    
                // Import-line actions for detail views 0 and 1 use the same "CSRCOMPMAS" key and
                // the master block as parent, with the line block and the message block as
                // targets.
                EnquiryViewBuilder.installComponent(enquiryView, 0, 
        new PushImportDocumentLineAction(enquiryView, -1, 
            appConfig, "CSRCOMPMAS", csrcompmasBlock, csrcomplineBlock));                  
                EnquiryViewBuilder.installComponent(enquiryView, 1, 
        new PushImportDocumentLineAction(enquiryView, -1, 
            appConfig, "CSRCOMPMAS", csrcompmasBlock, csrcompmsgBlock));
        
        // Installs the document-id reformer on the search criteria.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // The master and line views read the source from srcCode, srcRecKey and srcLocId, while
        // the trace view (index 2) uses srcAppCode in place of srcCode. All five take the same
        // value 3 as their third argument.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk0StockQuantityAction = new StockQuantityAction(enquiryView, 0);
        Action blk0ViewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk2ViewSourceAction = new ViewSourceAction(enquiryView, 2, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // Each action instance is installed as a view component here and again as a menu item
        // below, so both share one Action object.
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0StockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 2, blk2ViewSourceAction);
        // Menu items are added one action per call, for the master view (-1) and the detail views
        // 0 and 2.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0StockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2ViewSourceAction});
    }
    
}

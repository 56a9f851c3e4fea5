/*
 * Sets up a searchable pick-list enquiry screen: a header block of Pickmas records with two
 * sub-blocks, one of Pickline records and one of DocumentTrace records. The three create methods
 * run as field initialisers, before the constructor body, so each block is fully configured before
 * the constructor links it. The constructor then wraps the header block in an Enquiry, builds the
 * view from the loaded application config, presets the search criteria and installs panels, menus
 * and actions. Those installs address positions in the view by index (-1, 0 or 1). close() only
 * releases the view.
 */
package com.solrolin.app.picklist;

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
import com.bririren.pst.entity.Assortment;
import com.bririren.pst.entity.Pickline;
import com.bririren.pst.entity.Pickmas;
import com.bririren.pst.entity.Stkattr3Dtl;
import com.bririren.pst.entity.Stkattr4Dtl;
import com.bririren.pst.entity.Stkattr5Dtl;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasAttr2;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Whbinmas;
import com.bririren.pst.entity.Whmas;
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

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PICKLIST extends AbstractApplication {

    /**
     * Returns the single ApplicationHome created at construction, the same instance given to the
     * enquiry as a value context and wrapped by the line defaults applier.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * The header comes first, then the two sub-blocks in the order the constructor attaches them.
     */
    public Block[] getBlocks() {
        return new Block[] {
            pickmasBlock,
            picklineBlock,
            documentTraceBlock
        };
    }

    /**
     * The closeCondition argument is not read. The result is 0 when cleanup finishes and 1 when it
     * throws, and the Throwable is logged rather than passed on to the caller.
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
     * The header block pairs the Pickmas entity with its DBT class. Transform supports resolve id
     * fields to display names or constant labels, and each LOV bean gives one field a lookup list.
     */
    private Block createPickmasBlock() {
        Block block = new Block(Pickmas.class, PickmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Crmcampaign_Name());
        block.addTransformSupport(PQMarks.Saletype_Name());
        block.addTransformSupport(PQMarks.Sbookmas_Name());
        block.addTransformSupport(PQMarks.Mlvessel_Name());
        block.addTransformSupport(PQMarks.Marking_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.EpEmp_Name2());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        block.addTransformSupport(SystemConstantMarks._PrintFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGN());
        block.registerLOVBean("saletypeId", LOVBeanMarks.SALETYPE());
        block.registerLOVBean("bookId", LOVBeanMarks.SBOOKMAS());
        block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());
        block.registerLOVBean("marking", LOVBeanMarks.MARKING());
        block.registerLOVBean("accId", LOVBeanMarks.CSMAS());
        // createUserId, lastupdateUserId and userId all share the USER list, and empId and empId2
        // share EMP.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("empId2", LOVBeanMarks.EMP());

        return block;
    }

    /**
     * The line block installs a defaults applier, automators that derive dependent line fields,
     * not-null and foreign-key validators, and a set of fields that cannot be edited.
     */
    private Block createPicklineBlock() {
        Block block = new Block(Pickline.class, PicklineDBT.class);
        // This reads the applicationHome field while the field initialisers are still running. It
        // works only because applicationHome is declared before picklineBlock, so moving that
        // declaration below would pass null here.
        block.setDefaultsApplier(new PicklineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.Stkmas_BarCode1());
        block.addTransformSupport(PQMarks.Stkmas_BarCode2());
        block.addTransformSupport(SystemConstantMarks.Soline_LineType());
        block.addTransformSupport(SystemConstantMarks.Soline_UnitWeightUom());
        block.addTransformSupport(SystemConstantMarks._CompleteFlg());
        block.addAutomator(AutomatorMarks.PluIdAutomatorForDocument());
        block.addAutomator(AutomatorMarks.StkIdAutomatorForDocument());
        block.addAutomator(AutomatorMarks.UomAutomatorForDocument());
        block.addAutomator(AutomatorMarks.UomQtyAutomatorForDocument());
        block.addAutomator(AutomatorMarks.StkQtyAutomator());
        block.addAutomator(AutomatorMarks.UomRatioAutomatorForDocument());
        block.addAutomator(AutomatorMarks.LineTypeAutomatorForDocument());
        block.addAutomator(AutomatorMarks.NameAutomatorForDocumentLine());
        block.addAutomator(AutomatorMarks.Stkattr1Automator());
        block.addAutomator(AutomatorMarks.Stkattr2Automator());
        block.addAutomator(AutomatorMarks.Stkattr3Automator());
        block.addAutomator(AutomatorMarks.Stkattr4Automator());
        block.addAutomator(AutomatorMarks.Stkattr5Automator());        
        // Each NotNullValidator names one Pickline field that must hold a value, and every
        // validator in this method takes the same trailing argument, 2.
        block.addValidator(new NotNullValidator("unitWeight", 2));
        block.addValidator(new NotNullValidator("pickQty", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // uomId is checked against Stkuom twice. This call maps it onto the uom column, and the
        // next call checks it under its own name.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whmas.class, "whId", 2));
        // whbinId is looked up in Whbinmas under the column binId.
        block.addValidator(new ForeignDatabaseValidator(Whbinmas.class, "whbinId", "binId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Assortment.class, "assortmentId", 2));       
        // These validators check a combination of fields as one key. For example, the pair stkId
        // and stkattr1 must exist together as one StkmasAttr1 row, not just each value on its own.
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class, new String[]{"stkId", "stkattr1"}, 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class, new String[]{"stkId", "stkattr2"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, new String[]{"stkattr3Id", "stkattr3"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, new String[]{"stkattr4Id", "stkattr4"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, new String[]{"stkattr5Id", "stkattr5"}, 2));
        // The fields listed below cannot be edited in the line grid, even though uomId and the
        // stkattr ids are still checked by the validators above.
        block.registerReadOnlyFieldName("discNum");
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("ratio");
        block.registerReadOnlyFieldName("whbintrnQty");
        block.registerReadOnlyFieldName("packlistQty");
        block.registerReadOnlyFieldName("stkattr1Id");
        block.registerReadOnlyFieldName("stkattr2Id");
        block.registerReadOnlyFieldName("stkattr3Id");
        block.registerReadOnlyFieldName("stkattr4Id");
        block.registerReadOnlyFieldName("stkattr5Id");
        
        return block;
    }

    /**
     * The trace block only adds name and label transforms. Unlike the other two blocks it has no
     * LOVs, automators or validators.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());

        return block;
    }

    private static final Log LOG = LogFactory.getLog(PICKLIST.class);
    /**
     * The ApplicationHome takes the class's simple name as its code, plus the charset, location,
     * organisation and user from the shared session objects.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            PICKLIST.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * The three blocks are built in declaration order, after applicationHome exists and before the
     * constructor body runs.
     */
    private final Block pickmasBlock = createPickmasBlock();
    private final Block picklineBlock = createPicklineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * enquiry and enquiryView are final but not set where they are declared, so the constructor
     * must assign both.
     */
    private final Enquiry enquiry;
    private final View enquiryView;
 
    public PICKLIST() {
        // Both lines and traces hang off the header block, in this order.
        pickmasBlock.addSubBlock(picklineBlock);
        pickmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(pickmasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // The view is built from this config, and the same Properties object is later passed to
        // the push-import action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Fixes the search style to 1 and hides the control that would let the user switch it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // set preset criteria
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // The DEFDATE setting is looked up through a copy of the home whose app code is set to
        // PICKLISTN, not the PICKLIST code used elsewhere.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("PICKLISTN");
        // The userId and locId criteria start out equal to the current user and location, so the
        // first search is narrowed to the user's own documents at this location.
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        // The LIKE criteria for docId, ourRef, csRef and remark are added with no value, so they
        // show up in the search form empty.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem ourRefCriteriaItem = new CriteriaItem("ourRef", String.class);
        ourRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ourRefCriteriaItem);
        CriteriaItem csRefCriteriaItem = new CriteriaItem("csRef", String.class);
        csRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(csRefCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        // For DEFDATE, A gives docDate >= today and B gives docDate <= today. C gives BETWEEN
        // today and today, so only documents dated today match. Any other value, or null, adds no
        // date criterion, and "A".equals(...) cannot fail on null.
        if ("A".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", java.util.Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", java.util.Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", java.util.Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            // BETWEEN takes two values, so addValue is called twice here, while the single-value
            // keywords above use setValue.
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        
        // Turns on multi-row selection at view position -1, the same position that receives the
        // standard function panel and the transition menu.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Functions 0 and 1 of the standard document panel are turned off for this screen.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // Only the transition functions at these listed indices are offered, and the group goes in
        // only as menu items.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 6, 7, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // The push-import action is installed only as a component at position 0. It is given the
        // app config, the PICKMAS document code and both the header and line blocks.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "PICKMAS", pickmasBlock, picklineBlock));
        // The view-source action reads srcCode, srcRecKey and srcLocId. The copy for position 1
        // reads srcAppCode in place of srcCode, the code field of the DocumentTrace block.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3,"srcCode","srcRecKey", "srcLocId");

        Action stockQuantityAction = new StockQuantityAction(enquiryView,0);

        Action blk0viewSourceAction = new ViewSourceAction(enquiryView, 0, 3,"srcCode","srcRecKey", "srcLocId");
        Action blk1viewSourceAction = new ViewSourceAction(enquiryView, 1, 3,"srcAppCode","srcRecKey", "srcLocId");
        // Each view-source action and the stock-quantity action go in twice, once here as a
        // component and once below as a menu item at the same position.
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);  
        
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1viewSourceAction);
        // The docId criteria reformer is applied to the search criteria before the enquiry runs.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());

        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1viewSourceAction});

    }
}

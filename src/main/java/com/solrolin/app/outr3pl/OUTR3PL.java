/*
 * Builds a searchable enquiry screen over a master record type, with line records and document
 * trace records shown as child blocks. The static logger and the instance fields run first, in the
 * order they are written. They create the home context and then the three blocks, each with its
 * name lookups, pick lists, automators, validators and read-only fields. The constructor then
 * nests the two child blocks under the master, wraps the master in an Enquiry and builds the view
 * from the loaded app config. It also preloads search criteria and installs panels, menu items and
 * actions by view block index. close releases the view when the screen shuts.
 */
package com.solrolin.app.outr3pl;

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
import com.bririren.pst.entity.Dlycode;
import com.bririren.pst.entity.Dlytype;
import com.bririren.pst.entity.EpZone;
import com.bririren.pst.entity.Outr3plline;
import com.bririren.pst.entity.Outr3plmas;
import com.bririren.pst.entity.Stkattr3Dtl;
import com.bririren.pst.entity.Stkattr4Dtl;
import com.bririren.pst.entity.Stkattr5Dtl;
import com.bririren.pst.entity.Stkhs;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasAttr2;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Supplier3pl;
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

/**
 * Enquiry application whose blocks, Enquiry and view are all wired during construction; the
 * getters below only hand back those finished objects.
 */
public class OUTR3PL extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public com.bririren.framework.View getApplicationView() {
        return enquiryView;
    }

    /**
     * Returns a new array on each call, with the master block first, then the line block, then the
     * trace block.
     */
    public Block[] getBlocks() {
        return new Block[]{outr3plmasBlock, outr3pllineBlock,documentTraceBlock};
    }

    /**
     * Returns 0 when the view cleans up normally. Any Throwable from cleanup is logged and turned
     * into a return of 1 instead of being rethrown.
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
     * Master block: each addTransformSupport adds a display-name lookup for a coded field, plus
     * the status flag's system constant. Each registerLOVBean attaches a pick list to the named
     * field.
     */
    private Block createOutr3plmasBlock() {
        Block block = new Block(Outr3plmas.class, Outr3plmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Mlvessel_Name());
        block.addTransformSupport(PQMarks.Marking_Name());
        block.addTransformSupport(PQMarks.EpCity_Name());
        block.addTransformSupport(PQMarks.EpCountry_Name());
        block.addTransformSupport(PQMarks.EpState_Name());
        block.addTransformSupport(PQMarks.EpZone_Name());        
        block.addTransformSupport(PQMarks.Trade_Name());
        block.addTransformSupport(PQMarks.Transport_Name());
        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.Purtype_Name());
        block.addTransformSupport(SystemConstantMarks.Outr3plmas_StatusFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
        // The create and last-update user fields reuse the same USER pick list as userId, so all
        // three offer the same choices.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
        block.registerLOVBean("marking", LOVBeanMarks.MARKING());
        block.registerLOVBean("purtypeId", LOVBeanMarks.PURTYPE());
        block.registerLOVBean("cityId", LOVBeanMarks.CITY());
        block.registerLOVBean("stateId", LOVBeanMarks.STATE());
        block.registerLOVBean("countryId", LOVBeanMarks.COUNTRY());
        block.registerLOVBean("zoneId", LOVBeanMarks.ZONE());
        
        // Customer, warehouse, owner, trade and transport pickers; warehouse and trade also have
        // name transforms registered above.
        block.registerLOVBean("cust3plId", LOVBeanMarks.CUSTOMER3PLVIEW());
        block.registerLOVBean("whId", LOVBeanMarks.WHMAS());
        block.registerLOVBean("whownerId", LOVBeanMarks.WHOWNER());
        block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
        block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());
        
        return block;
    }

    /**
     * Line block: it adds a defaults applier for new rows and automators that fill stock, unit and
     * attribute fields. Validators check required values and foreign keys, and some fields are
     * made read-only.
     */
    private Block createOutr3pllineBlock() {
        Block block = new Block(Outr3plline.class, Outr3pllineDBT.class);
        block.setDefaultsApplier(new Outr3pllineDefaultsApplier());
        block.addTransformSupport(PQMarks.Stkhs_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Dlycode_Name());
        block.addTransformSupport(PQMarks.Dlytype_Name());
        block.addTransformSupport(PQMarks.EpZone_DlyzoneName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.Outr3plline_LineType());
        block.addTransformSupport(SystemConstantMarks.Outr3plline_UnitWeightUom());
        // Automators cover the PLU and stock ID, the stock and unit quantities, the five stock
        // attributes, the unit and the unit ratio.
        block.addAutomator(AutomatorMarks.PluIdAutomator());
        block.addAutomator(AutomatorMarks.StkIdAutomator());
        block.addAutomator(AutomatorMarks.StkQtyAutomator());
        block.addAutomator(AutomatorMarks.UomQtyAutomator());
        block.addAutomator(AutomatorMarks.Stkattr1Automator());
        block.addAutomator(AutomatorMarks.Stkattr2Automator());
        block.addAutomator(AutomatorMarks.Stkattr3Automator());
        block.addAutomator(AutomatorMarks.Stkattr4Automator());
        block.addAutomator(AutomatorMarks.Stkattr5Automator());
        block.addAutomator(AutomatorMarks.UomAutomator());
        block.addAutomator(AutomatorMarks.UomRatioAutomator());
        // Required-value checks on name, both quantities, net price and unit weight, all
        // registered with the same level argument of 2.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("unitWeight", 2));
        // Each ForeignDatabaseValidator checks that a line value exists as a row of the given
        // entity.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // Two Stkuom checks are registered: one names uomId together with uom, and the next names
        // uomId alone.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class,  "uomId",2));
        // The array form checks a composite key, so a stkattr1 value is valid only together with
        // the line's stkId, not on its own.
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class, new String[]{"stkId", "stkattr1"}, 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class, new String[]{"stkId", "stkattr2"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, new String[]{"stkattr3Id", "stkattr3"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, new String[]{"stkattr4Id", "stkattr4"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, new String[]{"stkattr5Id", "stkattr5"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Supplier3pl.class, "supp3plId", 2));
        block.addValidator(new ForeignDatabaseValidator(Dlycode.class, "dlycodeId", 2));
        // The zone check pairs zoneId with the line field dlyzoneId, which matches the
        // delivery-zone name transform above.
        block.addValidator(new ForeignDatabaseValidator(EpZone.class, "zoneId", "dlyzoneId", 2));
        block.addValidator(new ForeignDatabaseValidator(Dlytype.class, "dlytypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkhs.class, "hsId", 2));
        // These fields are shown but cannot be typed into. uomId, stkQty and uomRatio are also the
        // kinds of values the unit and quantity automators handle.
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("stkQty");
        block.registerReadOnlyFieldName("uomRatio");
        block.registerReadOnlyFieldName("stkattr1Id");
        block.registerReadOnlyFieldName("stkattr2Id");
        block.registerReadOnlyFieldName("stkattr3Id");
        block.registerReadOnlyFieldName("stkattr4Id");
        block.registerReadOnlyFieldName("stkattr5Id");
        block.registerReadOnlyFieldName("expDlyDate");
        block.registerReadOnlyFieldName("out3plQty");
        block.registerReadOnlyFieldName("completeFlg");
       
        return block;
    }


    /**
     * Trace block: it has name and constant transforms only, with no validators, pick lists or
     * automators.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }
    private static final Log LOG = LogFactory.getLog(OUTR3PL.class);
    /**
     * Created before the blocks below. It takes its app code from the class simple name, plus the
     * shared charset, location, organisation and user.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(OUTR3PL.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * The three blocks are built by field initializers, so they already exist when the constructor
     * links them.
     */
    private final Block outr3plmasBlock = createOutr3plmasBlock();
    private final Block outr3pllineBlock = createOutr3pllineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Left unassigned here; the constructor must assign both before it finishes.
     */
    private final Enquiry enquiry;
    private final com.bririren.framework.View enquiryView;

    public OUTR3PL() {
        // The child blocks are attached before the Enquiry is created, because the Enquiry
        // receives only the master block as its root.
        outr3plmasBlock.addSubBlock(outr3pllineBlock);
        outr3plmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(outr3plmasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // The config is loaded once and reused for building the view and for the push-import
        // action below.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Fixes the search style to 1 and hides the control that would let users switch style.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        // A copy of the home context with the app code OUTR3PLN. The DEFDATE setting is therefore
        // read under that code instead of the class name OUTR3PL that applicationHome carries.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("OUTR3PLN");



        //add criteria to search only system-wide specified applicationHome's userId/locId
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        // Equality criteria preset to the current home user and location.
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        //add criteria to search Document using LIKE semantic
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        // The keyword is padded with spaces and no value is set, so these four text criteria start
        // empty and apply LIKE to whatever the user enters.
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem custRefCriteriaItem = new CriteriaItem("custRef", String.class);
        custRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(custRefCriteriaItem);
        CriteriaItem ourRefCriteriaItem = new CriteriaItem("ourRef", String.class);
        ourRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ourRefCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        // DEFDATE setting decides the default document date criteria
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        // Worked cases: "A" gives docDate >= today, "B" gives docDate <= today, and "C" gives
        // BETWEEN today and today, which is today only. A null or any other setting adds no date
        // criterion, and the equals call on the literal cannot throw on null.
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
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }

        //apply preloaded CriteriaItem set
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        //return to original state
        preloadedCriteriaItems.clear();
        // Enables multi-selection on view index -1, the same index later used for the panel and
        // the transition menu.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
                // Standard document function panel placed on the view at index -1.
                DocumentStandardFunctionPanel documentStandardFunctionPanel =
                new DocumentStandardFunctionPanel(enquiryView);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);

        // Offers only the transition function codes listed in the array as menu items.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup =
                new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 4, 5, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
                // Push-import action on index 0. It is given the app config, the name OUTR3PLMAS
                // and both the master and line blocks.
                EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "OUTR3PLMAS", outr3plmasBlock, outr3pllineBlock));
         // One action for the stock-quantity view, on view block index 0.
         Action stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        // Source viewers read different field names per block: srcCode on index 0 and srcAppCode
        // on index 1. Both use srcRecKey and srcLocId to locate the source record.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
         Action blk1viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // Each Action instance is installed both as a component and as a menu item, so both entry
        // points share its state, such as being enabled.
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0,viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1viewSourceAction);
        // Adds the DocIdCriteriaReformer to the view's search criteria handling.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0,new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1viewSourceAction});
    }
}

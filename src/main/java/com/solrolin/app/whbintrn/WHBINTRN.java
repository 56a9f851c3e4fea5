/*
 * Assembles a master-detail document enquiry application. A master block over Whbintrnmas records
 * has two sub-blocks, one for Whbintrnline lines and one for DocumentTrace entries. The blocks are
 * wrapped in an Enquiry and rendered as a View built from the application config. The constructor
 * wires these in a fixed order: blocks, then enquiry and security, then view, then preloaded
 * search criteria, panels, actions and menu items. Actions are attached by block index: -1 for the
 * master (as the multi-selection comment marks it), and 0 and 1 for the sub-blocks in the order
 * they were added. The overridden getters hand the shared home, view and blocks to the framework,
 * and close tears the view down.
 */
package com.solrolin.app.whbintrn;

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
import com.bririren.pst.entity.Customer3pl;
import com.bririren.pst.entity.Stkattr3Dtl;
import com.bririren.pst.entity.Stkattr4Dtl;
import com.bririren.pst.entity.Stkattr5Dtl;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasAttr2;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Supplier3pl;
import com.bririren.pst.entity.Whbinmas;
import com.bririren.pst.entity.Whbintrnline;
import com.bririren.pst.entity.Whbintrnmas;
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
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The framework reaches this application only through the overridden getters and close, so all
 * state is built once in the constructor and held in final fields.
 */
public class WHBINTRN extends AbstractApplication{
    /**
     * Built from the shared session charset, location, organisation and user; it also supplies the
     * user and location values preloaded as search criteria.
     */
    private final ApplicationHome applicationHome;
    private final Block whbintrnmasBlock;
    private final Block whbintrnlineBlock;
    private final Enquiry enquiry;
    private final View enquiryView;
    private final Block documentTraceBlock;
    /**
     * Used only by close, to record a failed view cleanup.
     */
    private static final Log LOG = LogFactory.getLog(WHBINTRN.class);

    public WHBINTRN() {
        // The application code passed here is the class simple name, "WHBINTRN".
        this.applicationHome = new ApplicationHome(WHBINTRN.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        this.whbintrnmasBlock = createWhbintrnmasBlock();
        this.whbintrnlineBlock = createWhbintrnlineBlock();
        this.documentTraceBlock = createDocumentTraceBlock();
        // Sub-block order matters: the line block becomes index 0 and the trace block index 1,
        // which every installComponent and installMenuItem call below relies on.
        whbintrnmasBlock.addSubBlock(whbintrnlineBlock);
        whbintrnmasBlock.addSubBlock(documentTraceBlock);
        // The enquiry is rooted at the master block, so both sub-blocks must be attached before
        // this line for them to be part of it.
        enquiry = new Enquiry(whbintrnmasBlock);
        enquiry.addValueContext(applicationHome);
        final DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // The same config object is later passed to PushImportDocumentLineAction, so the view and
        // that action read one set of settings.
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Search style is fixed at 1 and the switch is hidden, so the user cannot change the
        // search style.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        ApplicationHomeVariable ahv = new ApplicationHomeVariable(applicationHome);
        // The DEFDATE setting below is looked up under this home app code rather than under the
        // class name.
        ahv.setHomeAppCode("WHBINTRNN");
        
        // The user and location criteria are preloaded with the current session values, so the
        // first search is limited to the signed-in user and location.
        CriteriaItem ci = new CriteriaItem("userId", String.class);
        ci.setKeyWord("=");
        ci.setValue(applicationHome.getUserId());
        criteriaItems.add(ci);
        
        ci = new CriteriaItem("locId", String.class);
        ci.setKeyWord("=");
        ci.setValue(applicationHome.getLocId());
        criteriaItems.add(ci);
        
        // The docId, ourRef and remark criteria carry a LIKE keyword but no value, so they start
        // empty for the user to fill.
        ci = new CriteriaItem("docId", String.class);
        ci.setKeyWord(" LIKE ");
        criteriaItems.add(ci);
        
        ci = new CriteriaItem("ourRef", String.class);
        ci.setKeyWord(" LIKE ");
        criteriaItems.add(ci);
        
        ci = new CriteriaItem("remark", String.class);
        ci.setKeyWord(" LIKE ");
        criteriaItems.add(ci);

        // DEFDATE selects the default document-date criterion. "A" gives docDate >= today, "B"
        // gives docDate <= today, and "C" gives BETWEEN today and today, which matches only
        // today's documents. Any other value, including null, adds no date criterion.
        String defdate = EpbCommonQueryUtility.getAppSetting(ahv, "DEFDATE");
        if ("A".equals(defdate)) {
            ci = new CriteriaItem("docDate", Date.class);
            ci.setKeyWord(">=");
            ci.setValue(BusinessUtility.today());
            criteriaItems.add(ci);
        } else if ("B".equals(defdate)) {
            ci = new CriteriaItem("docDate", Date.class);
            ci.setKeyWord("<=");
            ci.setValue(BusinessUtility.today());
            criteriaItems.add(ci);
        } else if ("C".equals(defdate)) {
            ci = new CriteriaItem("docDate", Date.class);
            ci.setKeyWord(" BETWEEN ");
            // BETWEEN takes two operands, so both bounds are added with addValue instead of a
            // single setValue.
            ci.addValue(BusinessUtility.today());
            ci.addValue(BusinessUtility.today());
            criteriaItems.add(ci);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, criteriaItems);
        criteriaItems.clear();
        
        //Allow multiple selection in master block
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
 
        //Document Standard Function Panel
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        
        //Transition Function
        int[] functions = new int[] {0, 1, 2, 3, 11, 12, 13};
        final DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, functions);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        
        //Push Import Document Line
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "WHBINTRNMAS", whbintrnmasBlock, whbintrnlineBlock));
        
        // Each of the three source actions reads a code, record key and location field from the
        // rows of its block. The master and line blocks use srcCode, and the trace block uses
        // srcAppCode.
        ViewSourceAction viewSourceMaster = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        
        StockQuantityAction stockQuantityAction = new StockQuantityAction(this.enquiryView, 0);
        
        ViewSourceAction viewSourceMovement = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        
        ViewSourceAction viewSourceDocId = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        
        // Each action instance is installed both as a component here and as a menu item below, so
        // the same object backs the button and the menu entry.
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceMaster);
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, viewSourceMovement);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceDocId);
        
        //DocIdCriteriaReformer
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[] {viewSourceMaster});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[] {stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[] {viewSourceMovement});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[] {viewSourceDocId});
       
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * A new array is returned on each call, in the order master, line, trace.
     */
    @Override
    public Block[] getBlocks() {
        return new Block[]{whbintrnmasBlock,whbintrnlineBlock,documentTraceBlock};
    }

    /**
     * Returns YES_OPTION when cleanup succeeds. It returns NO_OPTION when cleanup throws anything,
     * Errors included, since Throwable is caught and logged. closeCondition is not read.
     */
    @Override
    public int close(final int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable t) {
            LOG.error(this, t);
            return JOptionPane.NO_OPTION;
        }
        return JOptionPane.YES_OPTION;
    }

    /**
     * Master block: the transform supports attach display names to stored ids such as location,
     * organisation, warehouse, project, user, employee and department, plus the status flag. The
     * LOV beans give lookup lists for the id fields.
     */
    private Block createWhbintrnmasBlock() {
        final Block block = new Block(Whbintrnmas.class, WhbintrnmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.Whbintrnmas_StatusFlg());

        //Register LOV Bean
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("userId", LOVBeanMarks.USER());		
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());		
        block.registerLOVBean("empId", LOVBeanMarks.EMP());		
        block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());		
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());		
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());		
        block.registerLOVBean("whId", LOVBeanMarks.WHMAS());
        // The ten analysis fields map one-to-one onto the GLANAID01 to GLANAID10 lists.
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
		// srcCode uses the all-charset application list, which fits the srcCode name transform
		// registered above.
		block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPALLCHARSET());
        return block;
    }
    
    /**
     * Line block: it combines name transforms, a quantity pool, ten automators, not-null and
     * foreign-key validators, and a long read-only field list. Many line fields are therefore
     * checked or filled without direct user input.
     */
    private Block createWhbintrnlineBlock() {
        final Block block = new Block(Whbintrnline.class, WhbintrnlineDBT.class);
        // New line rows get their initial values from WhbintrnlineDefaultsApplier.
        block.setDefaultsApplier(new WhbintrnlineDefaultsApplier());
        block.addTransformSupport(PQMarks.Whowner_Name());
        block.addTransformSupport(PQMarks.Customer3pl_Name());
        block.addTransformSupport(PQMarks.Supplier3pl_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        // The TmpQtydtl pool is set up with the field names lineMsg and colorMap.
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[]{"lineMsg","colorMap"}));
        block.addTransformSupport(SystemConstantMarks.Soline_UnitWeightUom());
        block.addAutomator(AutomatorMarks.StkIdAutomator());
        block.addAutomator(AutomatorMarks.UomAutomator());
        block.addAutomator(AutomatorMarks.StkQtyAutomator());
        block.addAutomator(AutomatorMarks.UomQtyAutomator());
        block.addAutomator(AutomatorMarks.UomRatioAutomator());
        block.addAutomator(AutomatorMarks.Stkattr1Automator());
        block.addAutomator(AutomatorMarks.Stkattr2Automator());
        block.addAutomator(AutomatorMarks.Stkattr3Automator());
        block.addAutomator(AutomatorMarks.Stkattr4Automator());
        block.addAutomator(AutomatorMarks.Stkattr5Automator());
        
        // unitWeight, whbinId, stkQty and uomQty must be non-null on each line.
        block.addValidator(new NotNullValidator("unitWeight", 2));
        block.addValidator(new NotNullValidator("whbinId", 2));
        
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("uomQty", 2));
        // Each foreign-database validator checks its field value against the named entity's table.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class,"stkId", 2));
        // Stkuom is checked twice: once with an extra "uom" argument and once on uomId alone.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class,"uomId", "uom", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class,"uomId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whbinmas.class,"whbinId", 2));
        block.addValidator(new ForeignDatabaseValidator(Supplier3pl.class,"supp3plId", 2));
        block.addValidator(new ForeignDatabaseValidator(Customer3pl.class,"cust3plId", 2));
        // Stock attributes 1 and 2 are checked as pairs with stkId. Attributes 3 to 5 are checked
        // as pairs with their own attribute id fields.
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class,new String[]{"stkId","stkattr1"}, 2));
        block.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class,new String[]{"stkId","stkattr2"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class,new String[]{"stkattr3Id","stkattr3"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class,new String[]{"stkattr4Id","stkattr4"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class,new String[]{"stkattr5Id","stkattr5"}, 2));
        
        // stkQty is registered read-only here but also validated as not-null above. A line
        // therefore cannot be saved until stkQty is filled by something other than the user typing
        // it.
        block.registerReadOnlyFieldName("whownerId");
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("uomRatio");
        block.registerReadOnlyFieldName("stkQty");
        block.registerReadOnlyFieldName("supp3plId");
        block.registerReadOnlyFieldName("cust3plId");
        block.registerReadOnlyFieldName("stkattr1");
        block.registerReadOnlyFieldName("stkattr2");
        block.registerReadOnlyFieldName("stkattr3");
        block.registerReadOnlyFieldName("stkattr4");
        block.registerReadOnlyFieldName("stkattr5");
        block.registerReadOnlyFieldName("stkattr1Id");
        block.registerReadOnlyFieldName("stkattr2Id");
        block.registerReadOnlyFieldName("stkattr3Id");
        block.registerReadOnlyFieldName("stkattr4Id");
        block.registerReadOnlyFieldName("stkattr5Id");
        block.registerReadOnlyFieldName("batchId1");
        block.registerReadOnlyFieldName("batchId2");
        block.registerReadOnlyFieldName("batchId3");
        block.registerReadOnlyFieldName("batchId4");
        block.registerReadOnlyFieldName("srnId");
        block.registerReadOnlyFieldName("volumn");
        block.registerReadOnlyFieldName("ref1");
        block.registerReadOnlyFieldName("ref2");
        block.registerReadOnlyFieldName("ref3");
        return block;
    }
    
    /**
     * Trace block: it only attaches display transforms for source application name, user name,
     * action type and status flag. It registers no LOVs, automators or validators.
     */
    private Block createDocumentTraceBlock() {
        final Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

}

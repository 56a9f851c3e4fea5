/*
 * Builds an enquiry screen over asset relocation documents: a header block with two child blocks,
 * one for the relocation lines and one for document trace entries. The blocks are created by field
 * initializers, so they exist before the constructor body runs. The constructor links them into a
 * tree and wraps the header in an Enquiry that carries the ApplicationHome as value context. It
 * then builds the view from the app config and fills that view with preset search criteria,
 * function panels, menu items and line actions. The framework reads the result back through the
 * getters, and close releases the view.
 */
package com.solrolin.app.assetreloc;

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
import com.bririren.pst.entity.AssetLocation;
import com.bririren.pst.entity.Assetmas;
import com.bririren.pst.entity.Assetrelocline;
import com.bririren.pst.entity.Assetrelocmas;
import com.bririren.pst.entity.Costmas;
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
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ASSETRELOC extends AbstractApplication  {
    
    /** ApplicationHome
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    /** View for this application
     */
    public View getApplicationView() {
        return enquiryView;
    }
    
    /**
     * Get all blocks used
     */
    public Block[] getBlocks() {
        // Returns the same three block instances that the constructor links, with the header
        // first, then the line block, then the trace block.
        return new Block[] {
            assetrelocmasBlock,
            assetreloclineBlock,
            documentTraceBlock
        };
    }
    
    /** Close the enquiry object
     */
    public int close(int closeCondition) {
        // The close condition is ignored. The method returns 0 when cleanup succeeds and 1 when it
        // throws anything, Errors included; the failure is logged and not rethrown.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }
    
    /**
     * Configures the header block: transform supports for the name and status lookups, plus a pick
     * list for each editable key field.
     */
    private Block createAssetrelocmasBlock() {
        Block block = new Block(Assetrelocmas.class, AssetrelocmasDBT.class);
        
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(SystemConstantMarks.Assetrelocmas_StatusFlg());
        
        // Each LOV is bound by a field-name string, so these strings must match Assetrelocmas
        // property names exactly. The three user-id fields share one USER list, while anaId1 to
        // anaId10 each get their own numbered list.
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
     * Configures the line block, where each row holds an asset's current placement alongside the
     * new department, employee, location and cost values it is being moved to.
     */
    private Block createAssetreloclineBlock() {
        Block block = new Block(Assetrelocline.class, AssetreloclineDBT.class);
        
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Costmas_Description());
        block.addTransformSupport(PQMarks.Costmas_NewCostName());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        
        // The pool is set up with the line fields lineMsg and colorMap.
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[]{"lineMsg", "colorMap"}));
        
        block.addAutomator(new AssetIdAutomator());
        // Every validator in this block passes the same trailing argument, 2.
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        // Asset and cost lookups use the composite key orgId plus id, so a matching id under
        // another organisation does not satisfy them.
        block.addValidator(new ForeignDatabaseValidator(Assetmas.class, new String[] {"orgId", "assetId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // Where a second name or name list is given, it names the line's new-value field, such as
        // newAssetLocId, newDeptId, newEmpId or newCostId, beside orgId where used. The current
        // and new cost ids are therefore checked by two separate Costmas validators.
        block.addValidator(new ForeignDatabaseValidator(AssetLocation.class, "assetLocId", "newAssetLocId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[] {"orgId", "deptId"}, new String[] {"orgId", "newDeptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[] {"orgId", "empId"}, new String[] {"orgId", "newEmpId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[] {"orgId", "costId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[] {"orgId", "costId"}, new String[] {"orgId", "newCostId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        
        // Only the copied asset attributes are locked. None of the new* fields appear in this
        // list, so they remain editable.
        block.registerReadOnlyFieldName("lineNo");
        block.registerReadOnlyFieldName("lineRef");
        block.registerReadOnlyFieldName("assetId");
        block.registerReadOnlyFieldName("name");
        block.registerReadOnlyFieldName("model");
        block.registerReadOnlyFieldName("qty");
        block.registerReadOnlyFieldName("uom");
        block.registerReadOnlyFieldName("assetLocId");
        block.registerReadOnlyFieldName("deptId");
        block.registerReadOnlyFieldName("costId");
       
        return block;
    }
    
    /**
     * Trace rows are display-only here: no validators, automators or LOVs are added, only name and
     * status lookups.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        
        return block;
    }
    
    private static final Log LOG = LogFactory.getLog(ASSETRELOC.class);
    /**
     * Built from the shared session values for charset, location, organisation and user. It
     * supplies the user and location that the constructor presets into the search criteria.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
        ASSETRELOC.class.getSimpleName(),
        EpbSharedObjects.getCharset(),
        EpbSharedObjects.getLocId(),
        EpbSharedObjects.getOrgId(),
        EpbSharedObjects.getUserId()
        );
    /**
     * Field initializers run in declaration order before the constructor body, so all three blocks
     * and applicationHome are non-null by the time they are linked below.
     */
    private final Block assetrelocmasBlock = createAssetrelocmasBlock();
    private final Block assetreloclineBlock = createAssetreloclineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    private final Enquiry enquiry;
    private final View enquiryView;
    
    /** Creates new ASSETRELOC */
    public ASSETRELOC() {
        // The line block is added before the trace block, which fixes their order under the
        // header.
        assetrelocmasBlock.addSubBlock(assetreloclineBlock);
        assetrelocmasBlock.addSubBlock(documentTraceBlock);
        
        // The enquiry is rooted at the header block, so the sub-blocks are reached only through
        // it.
        enquiry = new Enquiry(assetrelocmasBlock);
        enquiry.addValueContext(applicationHome);
        
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        // Every later call in this constructor configures this view, so it must be built first.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // Hiding the switcher keeps users on search style 1.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // A copy of the home with the app code ASSETRELOCN, used only to read the DEFDATE setting
        // below, so that setting is looked up under that code rather than under the class name.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("ASSETRELOCN");
        {
            // User and location are preset with "=" to the current session values, so the initial
            // search shows only the caller's own documents at their location.
            CriteriaItem ci = new CriteriaItem("userId", String.class);
            ci.setKeyWord("=");
            ci.setValue(applicationHome.getUserId());
            preloadedCriteriaItems.add(ci);
        }
        {
            CriteriaItem ci = new CriteriaItem("locId", String.class);
            ci.setKeyWord("=");
            ci.setValue(applicationHome.getLocId());
            preloadedCriteriaItems.add(ci);
        }
        {
            // These three criteria carry a LIKE keyword but no value, so they appear as empty text
            // filters.
            CriteriaItem ci = new CriteriaItem("docId", String.class);
            ci.setKeyWord(" LIKE ");
            preloadedCriteriaItems.add(ci);
        }
        {
            CriteriaItem ci = new CriteriaItem("description", String.class);
            ci.setKeyWord(" LIKE ");
            preloadedCriteriaItems.add(ci);
        }
        {
            CriteriaItem ci = new CriteriaItem("remark", String.class);
            ci.setKeyWord(" LIKE ");
            preloadedCriteriaItems.add(ci);
        }
        {
            String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
            // DEFDATE selects the preset date filter. "A" gives docDate >= today, "B" gives <=
            // today, and "C" gives BETWEEN today and today, which is a single day. Any other
            // value, including null, adds no date criterion, since the literal is on the left of
            // equals.
            if ("A".equals(defdateAppSetting)) {
                CriteriaItem ci = new CriteriaItem("docDate", Date.class);
                ci.setKeyWord(">=");
                ci.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(ci);
            } else if ("B".equals(defdateAppSetting)) {
                CriteriaItem ci = new CriteriaItem("docDate", Date.class);
                ci.setKeyWord("<=");
                ci.setValue(BusinessUtility.today());
                preloadedCriteriaItems.add(ci);
            } else if ("C".equals(defdateAppSetting)) {
                CriteriaItem ci = new CriteriaItem("docDate", Date.class);
                ci.setKeyWord(" BETWEEN ");
                ci.addValue(BusinessUtility.today());
                ci.addValue(BusinessUtility.today());
                preloadedCriteriaItems.add(ci);
            }
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Function 1 of the standard panel is turned off for this screen.
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // Document transition function
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(
            enquiryView, 
            new int[]{0, 1, 2, 3, 11, 12, 13}
            );
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        {
            // Imports lines from other documents into this one. It is given the config, the
            // ASSETRELOCMAS table name and both the header and line blocks, so imported rows land
            // in the line block of the selected header.
            PushImportDocumentLineAction pushImportDocumentLineAction
                = new PushImportDocumentLineAction(
                    enquiryView,
                    -1,
                    appConfig,
                    "ASSETRELOCMAS",
                    assetrelocmasBlock,
                    assetreloclineBlock
                );
            EnquiryViewBuilder.installComponent(enquiryView, 0, pushImportDocumentLineAction);
        }

        // install Stock Quantity menu item
        Action stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        // Find Source Menu
        Action viewSourceAction = new ViewSourceAction(
                enquiryView,
                1,
                3,
                "srcAppCode",
                "srcRecKey",
                "srcLocId"
        );
        // Each action instance is installed both as a component and as a menu item, so both
        // entries share one action object and its enabled state.
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);
        // Installs the document-id criteria reformer on the view's search criteria.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }
    
}

/*
 * Builds a searchable enquiry over asset register documents: a header block of Assetregmas records
 * that carries two sub-blocks, Assetregline lines and DocumentTrace history rows. Field
 * initializers run in textual order before the constructor body, so the home context and all three
 * blocks exist before the constructor links the sub-blocks, wraps the header in an Enquiry and
 * builds the view from the app config. The constructor then preloads search criteria, partly
 * driven by the DEFDATE setting, and installs panels, menu items and line-level actions on the
 * view. The framework reaches the home, view and blocks through the overridden getters, and close
 * releases the view.
 */
package com.solrolin.app.assetreg;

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
import com.bririren.pst.entity.Assetmas;
import com.bririren.pst.entity.Assetregline;
import com.bririren.pst.entity.Assetregmas;
import com.bririren.pst.entity.Costmas;
import com.bririren.pst.entity.EpCurr;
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

public class ASSETREG extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // Builds a new array on each call, header first, followed by the two sub-blocks in the
        // same order the constructor attaches them.
        return new Block[] {assetregmasBlock, assetreglineBlock, documentTraceBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }
    
    private Block createAssetregmasBlock() {
        // Pairs the header entity with its DBT class; the transform supports add display names for
        // id fields and the LOV beans attach a lookup list to each named field.
        Block block = new Block(Assetregmas.class, AssetregmasDBT.class);
        
        // EpLoc.name
        block.addTransformSupport(PQMarks.EpLoc_Name());
        // EpOrg.name
        block.addTransformSupport(PQMarks.EpOrg_Name());
        // EpUser.name (userId)
        block.addTransformSupport(PQMarks.EpUser_Name());
        // EpEmp.name
        block.addTransformSupport(PQMarks.EpEmp_Name());
        // EpDept.name
        block.addTransformSupport(PQMarks.EpDept_Name());
        // Projmas.name
        block.addTransformSupport(PQMarks.Projmas_Name());
        // Assetregmas.statusFlg
        block.addTransformSupport(SystemConstantMarks.Assetregmas_StatusFlg());

        // org
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());        
        // audit trail
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // analysis id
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

     private Block createAssetreglineBlock() {
        // The line block carries most of the rules: defaults, display names, automators,
        // validators and read-only fields.
        Block block = new Block(Assetregline.class, AssetreglineDBT.class);

        // defaults applier
        block.setDefaultsApplier(new AssetreglineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        // EpDept.name
        block.addTransformSupport(PQMarks.EpDept_Name());
        // EpEmp.name
        block.addTransformSupport(PQMarks.EpEmp_Name());
        // Accmas.assetAcc
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        // Accmas.deprAcc
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        // Accmas.reduceAcc
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        // Accmas.feeAcc
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        // Stkmas.name
        block.addTransformSupport(PQMarks.Stkmas_Name());
        // Costmas.description
        block.addTransformSupport(PQMarks.Costmas_Description());
        // Stkuom.uomName
        block.addTransformSupport(PQMarks.Stkuom_UomName());

        // tmp
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[] { "lineMsg", "colorMap" }));
        
        // automators
        block.addAutomator(new AssetIdAutomator());
        block.addAutomator(AutomatorMarks.CurrIdAutomator());
        
        // validators
        block.addValidator(new NotNullValidator("assetId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));
        // The key arrays make each lookup org-scoped; for example, an assetId is accepted only if
        // an Assetmas row exists with the same orgId and assetId.
        block.addValidator(new ForeignDatabaseValidator(Assetmas.class, new String[] {"orgId", "assetId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[] {"orgId", "currId"}, 2));
        // With two arrays, the first lists the Accmas key fields and the second lists the line
        // fields mapped onto them, so each of the four account fields is checked as an accId
        // within the line's org.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "assetAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "deprAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "feeAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "reduceAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[] {"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[] {"orgId", "empId"}, 2));
        // Stock is checked by stkId alone, without orgId, and the unit of measure maps the line
        // field uom onto Stkuom.uomId.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[] {"orgId", "costId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));

        // read-only fields
        block.registerReadOnlyFieldName("lineNo");
        block.registerReadOnlyFieldName("lineRef");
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

    private Block createDocumentTraceBlock() {
        // The trace block only adds display support; it registers no validators, automators or LOV
        // beans.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        
        // epappcharset.srcAppName
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        // userName
        block.addTransformSupport(PQMarks.EpUser_Name());
        // [EPDOCTRACE].actionType
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        // enqdoc.statusFlg
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        
        return block;
    }
    
    private final static Log LOG = LogFactory.getLog(ASSETREG.class);
    /**
     * Uses the class simple name, ASSETREG, as the app code together with the shared charset,
     * location, org and user. It must stay above the block fields, because a later position would
     * leave it null when createAssetreglineBlock runs.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ASSETREG.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block assetregmasBlock = createAssetregmasBlock();
    private final Block assetreglineBlock = createAssetreglineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Assigned exactly once, in the constructor, after the blocks are linked.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public ASSETREG() {
        // Both sub-blocks hang off the header before the Enquiry is created from it, so the
        // enquiry is built on the full three-block tree.
        assetregmasBlock.addSubBlock(assetreglineBlock);
        assetregmasBlock.addSubBlock(documentTraceBlock);
        
        enquiry = new Enquiry(assetregmasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // The same config object is passed to the view builder and later to the push import
        // action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        
        // criteria
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        
        // replace homeAppCode
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("ASSETREGN");
        
        CriteriaItem tempCriteriaItem;
        // User and location criteria are prefilled with the session's own values and matched with
        // "=".
        tempCriteriaItem = new CriteriaItem("userId", String.class);
        tempCriteriaItem.setKeyWord("=");
        tempCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(tempCriteriaItem);
        
        tempCriteriaItem = new CriteriaItem("locId", String.class);
        tempCriteriaItem.setKeyWord("=");
        tempCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(tempCriteriaItem);
        
        // The docId, description and remark criteria get a LIKE keyword but no value, so they
        // start empty for the user to fill in.
        tempCriteriaItem = new CriteriaItem("docId", String.class);
        tempCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(tempCriteriaItem);
        
        tempCriteriaItem = new CriteriaItem("description", String.class);
        tempCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(tempCriteriaItem);

        tempCriteriaItem = new CriteriaItem("remark", String.class);
        tempCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(tempCriteriaItem);
        
        // DEFDATE picks the default document-date filter. With A the search gets docDate >= today,
        // with B it gets docDate <= today, and with C it gets BETWEEN today and today, which
        // covers exactly one day. Any other value, including null, adds no date criterion, since
        // "A".equals(null) is false.
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        if ("A".equals(defdateAppSetting)) {
            tempCriteriaItem = new CriteriaItem("docDate", Date.class);
            tempCriteriaItem.setKeyWord(">=");
            tempCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(tempCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            tempCriteriaItem = new CriteriaItem("docDate", Date.class);
            tempCriteriaItem.setKeyWord("<=");
            tempCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(tempCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            tempCriteriaItem = new CriteriaItem("docDate", Date.class);
            tempCriteriaItem.setKeyWord(" BETWEEN ");
            tempCriteriaItem.addValue(BusinessUtility.today());
            tempCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(tempCriteriaItem);
        }
        // Hands the assembled set to the view as its preloaded criteria.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
                
        // multi-select
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Function 1 of the standard document panel is switched off; the other functions keep
        // their default availability.
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);

        // Only the listed transition codes are offered, and their actions are installed as menu
        // items at index -1.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView , new int[] {
            0,
            1,
            2,
            3,
            11,
            12,
            13
        });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());

        // install push import action
        EnquiryViewBuilder.installComponent(enquiryView, 0,
                new PushImportDocumentLineAction(enquiryView, -1, appConfig, "ASSETREGMAS", assetregmasBlock, assetreglineBlock));    
        
        // Each action is built once and installed twice, as a component here and as a menu item at
        // the matching index below, so both entries share one Action instance and its state. The
        // view-source action is given the srcAppCode, srcRecKey and srcLocId field names.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        Action viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);

        // Installs the doc-id criteria reformer on the view's search.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());

        // The menu items reuse the stock-quantity and view-source instances installed above, at
        // the same indexes 0 and 1.
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[] {stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[] {viewSourceAction});
    }
}

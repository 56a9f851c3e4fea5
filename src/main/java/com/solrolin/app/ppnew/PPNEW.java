/*
 * Builds a document enquiry screen over a master record (Ppnewmas) with two child blocks, its
 * lines (Ppnewline) and its document trace. The constructor first builds the application home from
 * the shared session values, then the three blocks, nests the line and trace blocks under the
 * master and wraps the master in an Enquiry with a security control. It then builds the view from
 * the app config and installs the preloaded search criteria, standard and transition functions,
 * push import, stock quantity and view source actions. Which search criteria are preloaded depends
 * on app settings read under the code "PPNEWN". The getters expose the home, view and blocks, and
 * close cleans up the view.
 */
package com.solrolin.app.ppnew;

import com.bririren.beans.DocumentTrace;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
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
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.PosVipMas;
import com.bririren.pst.entity.Ppnewline;
import com.bririren.pst.entity.Ppnewmas;
import com.bririren.pst.entity.Pptype;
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
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PPNEW extends AbstractApplication {

    /**
     * Used only by close, to log a failure while cleaning up the view.
     */
    private static final Log LOG = LogFactory.getLog(PPNEW.class);
    /**
     * A field initializer, so the bundle is loaded before the constructor body runs;
     * createPpnewmasBlock relies on this for its calculator labels.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("ppnew", BundleControl.getAppBundleControl());//NOI18N
    private final ApplicationHome applicationHome;
    private final Block ppnewmasBlock;
    private final Block ppnewlineBlock;
    private final Block documentTraceBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    public PPNEW() {
        // Must come before the blocks are created, because createPpnewlineBlock hands
        // applicationHome to the line defaults applier.
        applicationHome = new ApplicationHome(PPNEW.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        ppnewmasBlock = this.createPpnewmasBlock();
        ppnewlineBlock = this.createPpnewlineBlock();
        documentTraceBlock = this.createDocumentTraceBlock();
        // The Enquiry is built from the master block alone, so the line and trace blocks reach it
        // only through these sub-block links.
        ppnewmasBlock.addSubBlock(ppnewlineBlock);
        ppnewmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(ppnewmasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        //Start to initialize view
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Search style 1 is fixed here, and the switch is hidden on the next line, so users cannot
        // change it.
        EnquiryViewBuilder.setSearchStyle(
            enquiryView,
            1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // A copy of the home with its app code replaced, so USERCONT and DEFDATE are looked up
        // under "PPNEWN" rather than under this class's simple name "PPNEW".
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("PPNEWN");//NOI18N
        String userContSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "USERCONT");//NOI18N
        // Only the exact value "Y" adds a criterion that limits the search to the current user;
        // null or any other value leaves it out.
        if (userContSetting != null && "Y".equals(userContSetting)) {//NOI18N
            CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);//NOI18N
            userIdCriteriaItem.setKeyWord("=");//NOI18N
            userIdCriteriaItem.setValue(applicationHome.getUserId());
            preloadedCriteriaItems.add(userIdCriteriaItem);
        }
        // A location criterion with "=" is always preloaded and filled with the current location.
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);//NOI18N
        locIdCriteriaItem.setKeyWord("=");//NOI18N
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        // The docId, name and remark criteria get a LIKE keyword but no value, so they start out
        // empty.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);//NOI18N
        docIdCriteriaItem.setKeyWord(" LIKE ");//NOI18N
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);//NOI18N
        nameCriteriaItem.setKeyWord(" LIKE ");//NOI18N
        preloadedCriteriaItems.add(nameCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);//NOI18N
        remarkCriteriaItem.setKeyWord(" LIKE ");//NOI18N
        preloadedCriteriaItems.add(remarkCriteriaItem);
        // DEFDATE picks the docDate criterion: "A" gives docDate >= today, "B" gives docDate <=
        // today, "C" gives BETWEEN with today added twice as both bounds, so it covers only the
        // current day; null or any other value adds no date criterion.
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");//NOI18N
        if ("A".equals(defdateAppSetting)) {//NOI18N
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);//NOI18N
            docDateCriteriaItem.setKeyWord(">=");//NOI18N
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {//NOI18N
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);//NOI18N
            docDateCriteriaItem.setKeyWord("<=");//NOI18N
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {//NOI18N
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);//NOI18N
            docDateCriteriaItem.setKeyWord(" BETWEEN ");//NOI18N
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Turns on multi-selection for the view at index -1.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // The standard function panel has functions 0 and 1 switched off before it is installed at
        // index -1.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        //Document transition group
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1,
                    2, 3,
                    11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        //install push import action
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView,
                -1, appConfig, "PPNEWMAS", ppnewmasBlock, ppnewlineBlock));//NOI18N
        // Adds the document id criteria reformer from the shared marks to the search.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        //install stock quantity and view source actions
        Action stockQuantityAction = new StockQuantityAction(enquiryView,
                -1);
        Action blk0stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        // The view source action is bound to index 1 with the value 3 and the three field names
        // srcAppCode, srcRecKey and srcLocId.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Returns a new array on each call, always in the order master, line, trace.
     */
    public Block[] getBlocks() {
        return new Block[]{ppnewmasBlock, ppnewlineBlock, documentTraceBlock};
    }

    /**
     * The closeCondition argument is not read; the result is 0 after the view is cleaned up and 1
     * if anything is thrown, Errors included since Throwable is caught, after logging it.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } //end try
        catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        } //end catch
    }

    private Block createPpnewmasBlock() {
        // The master block gets name transforms for its code fields, value lists for the fields
        // users pick codes for, and field calculators for ppAmt and ppVal.
        Block block = new Block(Ppnewmas.class, PpnewmasDBT.class);

        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.PosVipMas_Name());
        block.addTransformSupport(PQMarks.Pptype_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(SystemConstantMarks.Ppnewmas_PpType());
        block.addTransformSupport(SystemConstantMarks.Ppnewmas_StatusFlg());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());//NOI18N
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());//NOI18N
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());//NOI18N
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());//NOI18N
        block.registerLOVBean("currId", LOVBeanMarks.CURR());//NOI18N
        block.registerLOVBean("vipId", LOVBeanMarks.POSVIPMAS());//NOI18N
        block.registerLOVBean("empId", LOVBeanMarks.EMP());//NOI18N
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());//NOI18N
        block.registerLOVBean("pptypeId", LOVBeanMarks.PPTYPE());//NOI18N
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());//NOI18N
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());//NOI18N
        block.registerLOVBean("userId", LOVBeanMarks.USER());//NOI18N
        // Calculator labels come from the bundle; a missing key throws MissingResourceException
        // here and so fails the constructor.
        block.addCalculator(CalculatorMarks.FieldCalculator("ppAmt", bundle.getString("CALCULATOR_PP_AMT")));//NOI18N
        block.addCalculator(CalculatorMarks.FieldCalculator("ppVal", bundle.getString("CALCULATOR_PP_VAL")));//NOI18N
        return block;
    }

    private Block createPpnewlineBlock() {
        // The line block gets defaults, three automators, not-null, unique and foreign key
        // validators, and two read-only fields.
        Block block = new Block(Ppnewline.class, PpnewlineDBT.class);

        // The defaults applier gets its own ApplicationHomeVariable built from the plain home, not
        // the "PPNEWN" copy used for the settings.
        block.setDefaultsApplier(new PpnewlineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.Pptype_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.PosVipMas_Name());
        block.addTransformSupport(SystemConstantMarks.Ppnewmas_PpType());
        // Automators are added in this order: the shared stock id automator, then the amount
        // automator, then the valid date automator.
        block.addAutomator(AutomatorMarks.StkIdAutomator());
        block.addAutomator(new PpAmtAutomator());
        block.addAutomator(new ValidDateAutomator());
        // A line cannot be saved without ppId, validDate, expireDate and currId.
        block.addValidator(new NotNullValidator("ppId", 2));
        block.addValidator(new NotNullValidator("validDate", 2));
        block.addValidator(new NotNullValidator("expireDate", 2));
        block.addValidator(new NotNullValidator("currId", 2));
        // The pair ppId and masRecKey must be unique in the database, so the same ppId cannot
        // appear twice under one master.
        block.addValidator(new UniqueDatabaseValidator(Ppnewline.class, new String[]{"ppId", "masRecKey"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // Currency, department and employee codes are checked together with orgId, so a code
        // counts only if it exists for that organisation; the other foreign keys are checked on
        // the single field.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"orgId", "currId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Pptype.class, "pptypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosVipMas.class, "vipId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // uomId and cardNo cannot be edited by users in the line block.
        block.registerReadOnlyFieldName("uomId");
        block.registerReadOnlyFieldName("cardNo");
        return block;
    }

    private Block createDocumentTraceBlock() {
        // The trace block is only given display transforms for the source app name, user name,
        // action type and status; it has no validators, value lists or automators.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }
}

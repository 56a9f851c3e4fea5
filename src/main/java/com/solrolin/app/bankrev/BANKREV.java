/*
 * Builds a searchable document enquiry screen over Bankrevmas master records, with Bankrevline
 * lines and DocumentTrace history as its two child blocks. Field initializers create the three
 * blocks, each with its display transforms, and the master and line blocks with lookup lists. The
 * line block also gets an automator, validators and read-only fields. The constructor then nests
 * the children under the master, wraps the master in an Enquiry and builds the view from the app
 * config. It then preloads search criteria from the current user, location and a DEFDATE setting,
 * and installs function, transition, import and view-source actions on the view.
 */
package com.solrolin.app.bankrev;

import com.bririren.beans.Acccustsupp;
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
import com.bririren.pst.entity.Bankrevline;
import com.bririren.pst.entity.Bankrevmas;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.Projmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BANKREV extends AbstractApplication {

    /**
     * Holds the charset, location, organisation and user taken from EpbSharedObjects when the
     * instance is built; the constructor reads user and location from it to prefill criteria.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // Builds a fresh array on every call, with the master first and then its children in the
        // order the constructor attaches them with addSubBlock.
        return new Block[]{
                    bankrevmasBlock,
                    bankrevlineBlock,
                    documentTraceBlock};
    }

    @Override
    public int close(int closeCondition) {
        // The close condition is not read; cleanup problems of any kind, Errors included, are
        // logged and reported as 1 rather than thrown, and 0 means cleanup finished.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createBankrevmasBlock() {
        // Master block: pairs the Bankrevmas entity with BankrevmasDBT, then registers the
        // transform marks and per-field lookup lists (LOV beans) the block offers; the four
        // account fields all use the same ACCMAS list.
        Block block = new Block(Bankrevmas.class, BankrevmasDBT.class);
        //Transform Support
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Voutype_Name());
        block.addTransformSupport(PQMarks.Accmas_GainlossAccName());
        block.addTransformSupport(PQMarks.Accmas_LossAccName());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.Bankrevmas_AccType());
        block.addTransformSupport(SystemConstantMarks.Bankrevmas_StatusFlg());
        //LOV Bean
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("vouType", LOVBeanMarks.VOUTYPE());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("lossAccId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("contAcc", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("gainlossAccId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("lossAccId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPALL());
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

    private Block createBankrevlineBlock() {
        // Line block: has fewer transforms and no lookup lists, but unlike the other two blocks it
        // carries an automator, validators and read-only fields.
        Block block = new Block(Bankrevline.class, BankrevlineDBT.class);
        //Transform Support
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Accmas_RefName());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());

        //Automator
        block.addAutomator(new AccIdAutomator());
        //Validator
        block.addValidator(new NotNullValidator("accId",
                2));
        block.addValidator(new ForeignDatabaseValidator(Acccustsupp.class, new String[]{"orgId", "accId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"orgId", "deptId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"},
                2));
        block.addValidator(new ForeignDatabaseValidator(Projmas.class, "projId",
                2));
        // accId, refId, currAmt and glAmt are registered read-only on the line block.
        block.registerReadOnlyFieldName("accId");
        block.registerReadOnlyFieldName("refId");
        block.registerReadOnlyFieldName("currAmt");
        block.registerReadOnlyFieldName("glAmt");

        return block;
    }

    private Block createDocumentTraceBlock() {
        // Trace block: adds display transforms for source application name, user name, action type
        // and status flag, with no lookups or validators.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }
    private static final Log LOG = LogFactory.getLog(BANKREV.class);
    /**
     * Built before the blocks because instance fields initialize in textual order; the constructor
     * later hands it to the enquiry as a value context.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(BANKREV.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * These initializers run before the constructor body, so all three blocks already exist when
     * the constructor nests them.
     */
    private final Block bankrevmasBlock = createBankrevmasBlock();
    private final Block bankrevlineBlock = createBankrevlineBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Both are final and assigned only in the constructor, once the block tree and config are
     * ready.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public BANKREV() {
        // The children are attached before the Enquiry is created, so the enquiry is built from
        // the complete master-and-children tree.
        bankrevmasBlock.addSubBlock(bankrevlineBlock);
        bankrevmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(bankrevmasBlock);
        //context
        enquiry.addValueContext(applicationHome);
        // Security Control
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        //enquiryview
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);

        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // Fixes the search style and hides the control for switching it, so users stay on the
        // style set here.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        //PreloadCriteria
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        // The copy only serves the DEFDATE lookup below: it changes the home app code to
        // "BANKREVN", so the setting is read under that code instead of the class's simple name
        // "BANKREV".
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("BANKREVN");
        // userId and locId are prefilled with equality to the logged-in user and location. docId,
        // description and remark only get a LIKE operator and no value, so the user supplies the
        // pattern.
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);

        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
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

        // DEFDATE picks the date criterion. "A" gives docDate >= today and "B" gives docDate <=
        // today. "C" gives BETWEEN today and today, with two values added, which limits the search
        // to today. Any other value, null included, adds no date criterion, because the
        // literal-first equals calls are false for null.
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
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
        // The set is cleared right after it is handed to the view.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Multi Selection
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);

        //Document Standard Function Panel

        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        //End Document Standard Function Panel

        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(
                enquiryView, new int[]{0, 1, 2, 3, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // The import action works on both the master and line blocks, and is given the config and
        // the "BANKREVMAS" code.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "BANKREVMAS", bankrevmasBlock, bankrevlineBlock));
        // The actions at -1 and 0 locate the source document through srcCode, srcRecKey and
        // srcLocId, while the action at 1 uses srcAppCode in place of srcCode. Each is installed
        // both as a component and as a menu item at its index.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk0ViewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk1ViewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1ViewSourceAction);
        // Installs the DocId reformer among the enquiry's criteria reformers.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1ViewSourceAction});
    }
}

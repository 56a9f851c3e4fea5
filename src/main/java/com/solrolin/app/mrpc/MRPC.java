/*
 * Sets up a search screen for MRP preparation documents. The constructor builds a master block
 * with three sub-blocks: a log, a pool and a document trace. It hands the master block to an
 * Enquiry together with the current session's application home, then builds the view from the
 * application config. On that view it preloads search criteria for the data owner, the location
 * and, depending on the DEFDATE setting, a document date, and it installs the standard panel, the
 * transition menu, the line import and the per-block view-source and stock-quantity actions. The
 * framework reaches these objects through the three getters, and close releases the view.
 */
package com.solrolin.app.mrpc;

import com.bririren.beans.DocumentTrace;
import com.bririren.beans.MrpmasLog;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.MrpmasPool;
import com.bririren.pst.entity.MrpprepareMas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MRPC extends AbstractApplication {

    /**
     * Shared logger, used only to record failures while the view is being released in close.
     */
    private static final Log LOG = LogFactory.getLog(MRPC.class);
    /**
     * Session context (user, location, organisation, charset) under the code MRPC; the enquiry
     * uses it as a value context and getApplicationHome returns it.
     */
    private final ApplicationHome applicationHome;
    private final Enquiry enquiry;
    private final View enquiryView;
    /**
     * Master block; the other three blocks hang under it as sub-blocks, so the enquiry receives
     * only this one.
     */
    private final Block mrpprepareMasBlock;
    private final Block mrpmasLogBlock;
    private final Block mrpmasPoolBlock;
    private final Block documentTraceBlock;

    public MRPC() {
        // The application code is taken from the class's simple name, so renaming the class
        // changes the code used here.
        applicationHome = new ApplicationHome(MRPC.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        mrpprepareMasBlock = createMrpprepareMasBlock();
        mrpmasLogBlock = createMrpmasLogBlock();
        mrpmasPoolBlock = createMrpmasPoolBlock();
        documentTraceBlock = createDocumentTraceBlock();
        // Sub-blocks are attached before the Enquiry is created because the Enquiry is given only
        // the master block.
        mrpprepareMasBlock.addSubBlock(mrpmasLogBlock);
        mrpprepareMasBlock.addSubBlock(mrpmasPoolBlock);
        mrpprepareMasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(mrpprepareMasBlock);
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl(); //Security control
        enquiry.setSecurityControl(securityControl);
        // The same Properties object is used both to build the view and by the import-line action
        // further down.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        // The search style is fixed at 1, and the next line hides the switch so users cannot
        // change it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // A separate ApplicationHomeVariable is built from the home and its app code is set to
        // MRPCN, so the DEFDATE setting below is read under that code while the enquiry keeps
        // MRPC.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("MRPCN");

        // Owner and location use "=" with the session's own values, so the first search is limited
        // to the current user's documents at the current location.
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class); //Data Owner
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class); //Default location
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        // docId, description and remark are preloaded with " LIKE " but no value, so they appear
        // as empty pattern fields for the user to fill.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class); //Default docId
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class); //Default description
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class); //Default remark
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        
        // DEFDATE picks the default date filter. "A" gives docDate >= today, "B" gives docDate <=
        // today, and "C" gives BETWEEN today and today, which matches only today's date. Any other
        // value, including null (the equals calls are made on the literals), adds no date
        // criterion.
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        if ("A".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">="); //Default docDate
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<="); //Default docDate
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        // All preloaded criteria are handed to the view in one call, after the DEFDATE branch has
        // had its chance to add a date item.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Multi-selection is switched on with the block index -1, the same index under which the
        // panel and transition menu are installed.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        // Standard function panel, with functions 0 and 1 disabled
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // Transition function group
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView,
                new int[]{0,
                2,
                3,
                11,
                10});
        // The transition actions are built from the five function codes listed above and installed
        // as menu items under index -1.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        //Import Document Line
        EnquiryViewBuilder.installComponent(enquiryView, 1,
                new PushImportDocumentLineAction(enquiryView,
                -1,
                appConfig,
                "MRPPREPARE_MAS",
                mrpprepareMasBlock,
                mrpmasPoolBlock));
        //View Source
        Action viewSourceAction;
        // View-source on block 0 locates the source document from the fields srcCode, srcRecKey
        // and srcLocId.
        viewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        //View Stock Quantity
        Action stockQuantityAction;
        // A separate StockQuantityAction is created for each block index, because each instance is
        // bound to the index it receives.
        stockQuantityAction = new StockQuantityAction(enquiryView, 0);
        Action blk1StockQuantityAction;
        blk1StockQuantityAction = new StockQuantityAction(enquiryView, 1);
        //View Source in document trace block
        Action blk2ViewSourceAction;
        // Same action class as on block 0, but it reads the source code from srcAppCode, which is
        // the field name in the trace block.
        blk2ViewSourceAction = new ViewSourceAction(enquiryView, 2, 3, "srcAppCode", "srcRecKey", "srcLocId");
        //Criteria Reformer
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        // Each action is installed both as a component and as a menu item under the same block
        // index, so the same Action instance can be reached from either place.
        EnquiryViewBuilder.installComponent(enquiryView, 0, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1StockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 2, blk2ViewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1StockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2ViewSourceAction});
    }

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
        // Returns a new array on each call, with the master block first and the sub-blocks in the
        // order they were attached.
        return new Block[]{mrpprepareMasBlock, mrpmasLogBlock, mrpmasPoolBlock, documentTraceBlock};
    }

    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private Block createMrpprepareMasBlock() {
        // The block pairs the MrpprepareMas entity with its DBT class. The transform supports fill
        // derived display fields such as names and flag descriptions from the stored ids and
        // codes.
        Block block = new Block(MrpprepareMas.class, MrpprepareMasDBT.class);
        // epLocName
        block.addTransformSupport(PQMarks.EpLoc_Name());
        // epOrgName
        block.addTransformSupport(PQMarks.EpOrg_Name());
        // epUserName
        block.addTransformSupport(PQMarks.EpUser_Name());
        // mprTypeDescr
        block.addTransformSupport(SystemConstantMarks.MrpprepareMas_MprType());
        // statusFlgDescr
        block.addTransformSupport(SystemConstantMarks.MrpprepareMas_StatusFlg());
        // LOV
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        // The three user fields share the USER list of values, while locId uses LOCASSIGN.
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        return block;
    }

    private Block createMrpmasLogBlock() {
        // The log block has no LOV registrations; it only adds display transforms for the
        // organisation name, the source code name and the description of each code or flag column.
        Block block = new Block(MrpmasLog.class, MrpmasLogDBT.class);
        //epOrgName
        block.addTransformSupport(PQMarks.EpOrg_Name());
        //srcCodeName
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        //stkTypeDesc
        block.addTransformSupport(SystemConstantMarks.Mrpmas_StkType());
        // catDesc,
        block.addTransformSupport(SystemConstantMarks.Mrpmas_Cat());
        // typeDesc,
        block.addTransformSupport(SystemConstantMarks.Mrpmas_Type());
        // sortFlgDesc,
        block.addTransformSupport(SystemConstantMarks._SortFlg());
        // assignFlgDesc,
        block.addTransformSupport(SystemConstantMarks._AssignFlg());
        // leafFlgDesc,
        block.addTransformSupport(SystemConstantMarks._LeafFlg());
        // lastFlgDesc,
        block.addTransformSupport(SystemConstantMarks._LastFlg());
        return block;
    }

    private Block createMrpmasPoolBlock() {
        // The pool block adds name lookups for stock, customer, project, department and user; the
        // import action above pushes lines into this block.
        Block block = new Block(MrpmasPool.class, MrpmasPoolDBT.class);
        //stockName, custName, projName, deptName, userName
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Customer_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        return block;
    }

    private Block createDocumentTraceBlock() {
        // The trace block gets the source application name, user name, action type and status
        // descriptions, and its view-source action reads the fields these describe.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName()); //srcAppName
        block.addTransformSupport(PQMarks.EpUser_Name()); //userName
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType()); //actionName
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg()); //statusFlgDescr
        return block;
    }
}

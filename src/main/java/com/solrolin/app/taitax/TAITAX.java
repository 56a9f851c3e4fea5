/*
 * Builds a search screen over a master document record (Iafmas) with four detail blocks: output
 * tax lines, input tax lines, stock lines and document trace. The constructor creates each block,
 * attaches the four detail blocks under the master, wraps the master in an Enquiry with a security
 * control, and builds a View from the app config. It then adds preset search criteria, a function
 * panel, transition menu items, and view-source and stock-quantity actions. The framework reads
 * the home, view and blocks through the overrides and calls close to release the view.
 */
package com.solrolin.app.taitax;

import com.bririren.beans.DocumentTrace;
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
import com.bririren.pst.entity.Iafmas;
import com.bririren.pst.entity.Iaftaiintax;
import com.bririren.pst.entity.Iaftaiouttax;
import com.bririren.pst.entity.Iaftaistk;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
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

public class TAITAX extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(TAITAX.class);
    private final ApplicationHome applicationHome;
    /**
     * Master block of the enquiry. The four blocks below are attached to it as sub-blocks in the
     * constructor, and getBlocks returns all five with the master first.
     */
    private final Block iafmasBlock;
    private final Block iaftaiouttaxBlock;
    private final Block iaftaiintaxBlock;
    private final Block iaftaistkBlock;
    private final Block documentTraceBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    public TAITAX() {
        // Built from shared session values. It is added as the enquiry's value context, and its
        // user and location ids seed the default criteria further down.
        applicationHome = new ApplicationHome(TAITAX.class.getSimpleName(),
                EpbSharedObjects.getCharset(),
                EpbSharedObjects.getLocId(),
                EpbSharedObjects.getOrgId(),
                EpbSharedObjects.getUserId());

        // Every block is built before any addSubBlock call, so each block exists when it is
        // attached.
        iafmasBlock = createIafmasBlock();
        iaftaiouttaxBlock = createIaftaiouttaxBlock();
        iaftaiintaxBlock = createIaftaiintaxBlock();
        iaftaistkBlock = createIaftaistkBlock();
        documentTraceBlock = createDocumentTraceBlock();

        iafmasBlock.addSubBlock(iaftaiouttaxBlock);
        iafmasBlock.addSubBlock(iaftaiintaxBlock);
        iafmasBlock.addSubBlock(iaftaistkBlock);
        iafmasBlock.addSubBlock(documentTraceBlock);

        enquiry = new Enquiry(iafmasBlock);
        enquiry.addValueContext(applicationHome);

        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // The config loaded for this application drives the view layout. Search style 1 is then
        // fixed, and the control for switching it is hidden.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // Collects the criteria that fill the search form when it opens. The set is handed to the
        // view builder once, at the end of this section.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet();
        
        // app settings are read under the TAITAXN app code
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("TAITAXN");
        
        // Only the exact value "Y" adds a user id equality criterion. Any other value, including
        // null, adds no user filter.
        String usercont = EpbCommonQueryUtility.getAppSetting(
                modifiedApplicationHomeVariable,
                "USERCONT");
        if ("Y".equals(usercont)) {
            CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
            userIdCriteriaItem.setKeyWord("=");
            userIdCriteriaItem.setValue(applicationHome.getUserId());
            preloadedCriteriaItems.add(userIdCriteriaItem);
        }
        
        // Added on every path, so the search always opens restricted to the session location.
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        
        // The docId, description and remark items get only a LIKE operator and no value. They
        // appear as empty fields already set to pattern matching.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(
                modifiedApplicationHomeVariable,
                "DEFDATE");
        // DEFDATE picks the document date default. A gives docDate >= today, B gives docDate <=
        // today, and C gives BETWEEN today and today. Any other value, or none, adds no date
        // criterion.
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
            // BETWEEN needs two bounds, so today is added twice. The range then covers the current
            // day only.
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        // The set is emptied right after being passed to the view builder.
        preloadedCriteriaItems.clear();
        
        
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);

        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Functions 0 and 1 of the standard panel are turned off before the panel is installed on
        // the view.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);

        // The transition group is built for exactly the listed function numbers, and its actions
        // are then installed as menu items.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[] {
            0,
            1,
            2,
            3,
            11,
            12,
            13
        });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // The docId criteria reformer is installed on the view's search criteria.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());

        // Each view-source action is bound to one view block index, from 0 to 3. It is given the
        // field names that hold the source code, record key and source location. Index 3 reads
        // srcAppCode where the others read srcCode.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk1ViewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk2ViewSourceAction = new ViewSourceAction(enquiryView, 2, 3, "srcCode", "srcRecKey", "srcLocId");
        // The stock quantity action works on view block index 2, the same index that also gets a
        // view-source action.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, 2);
        Action blk3ViewSourceAction = new ViewSourceAction(enquiryView, 3, 3, "srcAppCode", "srcRecKey", "srcLocId");

        // Each action is installed twice on the same block index, once as a component here and
        // once as a menu item below. Block index 2 therefore carries two actions in both places.
        EnquiryViewBuilder.installComponent(enquiryView, 0, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 2, blk2ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 2, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 3, blk3ViewSourceAction);

        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 3, new Action[]{blk3ViewSourceAction});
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
        // A new array is built on each call. The order matches creation, with the master first and
        // then the four detail blocks.
        return new Block[]{iafmasBlock, iaftaiouttaxBlock, iaftaiintaxBlock, iaftaistkBlock, documentTraceBlock};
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

    private Block createIafmasBlock() {
        // The master block pairs the Iafmas entity with IafmasDBT. Its transforms supply name
        // lookups for location, organization, user, shop and source app, plus constant decoding
        // for file type and status flag.
        Block block = new Block(Iafmas.class, IafmasDBT.class);

        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(SystemConstantMarks.Iafmas_Filetype());
        block.addTransformSupport(SystemConstantMarks.Somas_StatusFlg());

        // LOV beans give pick lists for the id fields. The user list is registered three times:
        // for the owner, the creating user and the last updating user.
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());

        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());

        return block;
    }

    private Block createIaftaiouttaxBlock() {
        // The output tax block is configured the same way as the input tax block below. Both add a
        // source code name lookup and cancel flag decoding.
        Block block = new Block(Iaftaiouttax.class, IaftaiouttaxDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks._CancelFlg());

        return block;
    }

    private Block createIaftaiintaxBlock() {
        // The input tax block uses the same two transforms as the output tax block, on its own
        // entity and DBT.
        Block block = new Block(Iaftaiintax.class, IaftaiintaxDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks._CancelFlg());

        return block;
    }

    private Block createIaftaistkBlock() {
        // The stock block adds a unit of measure name lookup next to the source code name. The
        // stock quantity action is installed on view block index 2.
        Block block = new Block(Iaftaistk.class, IaftaistkDBT.class);

        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());

        return block;
    }

    private Block createDocumentTraceBlock() {
        // The trace block decodes the source app name, the user name, the trace action type and
        // the enquiry status flag for each DocumentTrace row.
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());

        return block;
    }
}

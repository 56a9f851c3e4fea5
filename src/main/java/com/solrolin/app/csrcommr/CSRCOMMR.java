/*
 * Assembles a framework application around four data blocks: a master block and its line, message
 * and document trace sub-blocks, each bound to an entity class and a DBT class. The constructor
 * nests the sub-blocks under the master, wraps the master in an Enquiry carrying the current
 * location, organization and user context, and builds the view from the loaded app configuration.
 * It then preloads search criteria driven by app settings and installs document, transition,
 * push-import, stock-quantity and view-source actions on the master and sub-block panels. The
 * framework reaches the context, view and blocks through the overridden getters, and calls close
 * to release the view.
 */
package com.solrolin.app.csrcommr;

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
import com.bririren.pst.entity.Csrcommrline;
import com.bririren.pst.entity.Csrcommrmas;
import com.bririren.pst.entity.Csrcommrmsg;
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

public class CSRCOMMR extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(CSRCOMMR.class);
    /**
     * Must stay declared above the block fields, because field initializers run in textual order
     * and createCsrcommrlineBlock reads applicationHome; moved below, the line block's defaults
     * applier would receive a null context.
     */
    private final ApplicationHome applicationHome =
            new ApplicationHome(CSRCOMMR.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block csrcommrmasBlock = createCsrcommrmasBlock();
    private final Block csrcommrlineBlock = createCsrcommrlineBlock();
    private final Block csrcommrmsgBlock = createCsrcommrmsgBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Assigned once in the constructor, after all sub-blocks are attached to the master block.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public CSRCOMMR() {
        super();
        // The sub-blocks are attached before the Enquiry is created, so the enquiry and the view
        // built from it see the full master/detail tree.
        csrcommrmasBlock.addSubBlock(csrcommrlineBlock);
        csrcommrmasBlock.addSubBlock(csrcommrmsgBlock);
        csrcommrmasBlock.addSubBlock(documentTraceBlock);
        enquiry = new Enquiry(csrcommrmasBlock);
        // Registers the location, organization and user context so the enquiry can resolve
        // context-bound values during queries.
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl sc = new DefaultSecurityControl();
        enquiry.setSecurityControl(sc);
        // The config is loaded first because the view builder, the copy action and both
        // push-import actions all take it.
        Properties config = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, config);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Set<CriteriaItem> items = new HashSet<>();
        // Settings are read under the home app code set on the next line, not under this class's
        // simple name, which applicationHome carries.
        ApplicationHomeVariable ahv = new ApplicationHomeVariable(applicationHome);
        ahv.setHomeAppCode("CSRCOMMRN");
        String userContSets = EpbCommonQueryUtility.getAppSetting(ahv, "USERCONT");
        // When USERCONT is "Y", searches start restricted to rows whose userId equals the current
        // user; any other value, including null, leaves userId open.
        if (userContSets != null && "Y".equals(userContSets)) {
            CriteriaItem userIdC = new CriteriaItem("userId", String.class);
            userIdC.setKeyWord("=");
            userIdC.setValue(applicationHome.getUserId());
            items.add(userIdC);
        }
        // DEFDATE picks the default docDate filter: "A" gives docDate >= today, "B" gives docDate
        // <= today, and "C" gives BETWEEN today and today, so only today's documents match. Any
        // other value, or none, adds no date criterion.
        String defDate = EpbCommonQueryUtility.getAppSetting(ahv, "DEFDATE");
        if ("A".equals(defDate)) {
            CriteriaItem date = new CriteriaItem("docDate", Date.class);
            date.setKeyWord(">=");
            date.setValue(BusinessUtility.today());
            items.add(date);
        } else if ("B".equals(defDate)) {
            CriteriaItem date = new CriteriaItem("docDate", Date.class);
            date.setKeyWord("<=");
            date.setValue(BusinessUtility.today());
            items.add(date);
        } else if ("C".equals(defDate)) {
            CriteriaItem date = new CriteriaItem("docDate", Date.class);
            date.setKeyWord(" BETWEEN ");
            date.addValue(BusinessUtility.today());
            date.addValue(BusinessUtility.today());
            items.add(date);
        }
        // accType is always preset to 'C', whatever the settings say.
        CriteriaItem ci = new CriteriaItem("accType", Character.class);
        ci.setKeyWord("=");
        ci.setValue(new Character('C'));
        items.add(ci);
        // The docId, description and remark items carry a LIKE operator but no value, so they are
        // offered as empty search fields for the user to fill in.
        CriteriaItem itemDocId = new CriteriaItem("docId", String.class);
        itemDocId.setKeyWord(" LIKE ");
        items.add(itemDocId);
        CriteriaItem itemDescription = new CriteriaItem("description", String.class);
        itemDescription.setKeyWord(" LIKE ");
        items.add(itemDescription);
        CriteriaItem itemRemark = new CriteriaItem("remark", String.class);
        itemRemark.setKeyWord(" LIKE ");
        items.add(itemRemark);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, items);
        items.clear();
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        DocumentStandardFunctionPanel dsfp = new DocumentStandardFunctionPanel(enquiryView);
        // Function 0 of the standard document panel is always turned off.
        dsfp.setFunctionAvailable(0, false);
        // The COPY setting is read directly by app code, location and organization. Only "Y"
        // installs the copy-from action; any other result, null included, disables function 1
        // instead.
        String copyEnable = BusinessUtility.getAppSetting("CSRCOMMRN", applicationHome.getLocId(), applicationHome.getOrgId(), "COPY", 1);
        if ("Y".equals(copyEnable)) {
            dsfp.addCopyDocumentAction(new CopyFromCsrmasAction(enquiryView, config));
        } else {
            dsfp.setFunctionAvailable(1, false);
        }
        EnquiryViewBuilder.installComponent(enquiryView, -1, dsfp);
        // The int array selects which transition functions the group offers, and the group's
        // actions are added to the master-level menu.
        DocumentTransitionFunctionGroup dtfg = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 4, 5, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, dtfg.getActions()); // add Document Transition Function Group
        // Panel index 0 is paired here with the line block and index 1 on the next line with the
        // message block, so each push-import action imports into the sub-block whose panel it sits
        // on.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, config, "CSRCOMMRMAS", csrcommrmasBlock, csrcommrlineBlock)); // add Push Import Action
        EnquiryViewBuilder.installComponent(enquiryView, 1, new PushImportDocumentLineAction(enquiryView, -1, config, "CSRCOMMRMAS", csrcommrmasBlock, csrcommrmsgBlock)); // add Push Import Action
        // Installs the doc-id reformer so that typed docId criteria are rewritten before the query
        // runs.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        Action stkQtyAction = new StockQuantityAction(enquiryView, -1);
        // The master and line view-source actions locate the source document through srcCode,
        // srcRecKey and srcLocId. The block-2 action uses srcAppCode in place of srcCode.
        Action srcMainAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action stkQtyLineAction = new StockQuantityAction(enquiryView, 0);
        Action srcLineAction = new ViewSourceAction(enquiryView, 0, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk2ViewSourceAction = new ViewSourceAction(enquiryView, 2, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // Each action is installed twice, once as a panel component and once as a menu item on the
        // same panel index, so both entries share one Action instance.
        EnquiryViewBuilder.installComponent(enquiryView, -1, stkQtyAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, srcMainAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, stkQtyLineAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, srcLineAction);
        EnquiryViewBuilder.installComponent(enquiryView, 2, blk2ViewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stkQtyAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{srcMainAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{stkQtyLineAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{srcLineAction});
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
        // A new array is built on each call, always in master, line, message, trace order.
        return new Block[]{
                    csrcommrmasBlock, csrcommrlineBlock, csrcommrmsgBlock, documentTraceBlock
                };
    }

    @Override
    public int close(int type) {
        // Any Throwable from cleanup, errors included, is logged and reported as 1. A normal close
        // returns 0.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createCsrcommrmasBlock() {
        // The master block only looks up display names and offers pick lists; unlike the line and
        // message blocks, it registers no validators, automators or read-only fields.
        Block b = new Block(Csrcommrmas.class, CsrcommrmasDBT.class);
        // Each transform support adds a looked-up name or system-constant description for a code
        // field, such as the location, employee or city name.
        b.addTransformSupport(PQMarks.EpLoc_Name());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        b.addTransformSupport(PQMarks.EpUser_Name());
        b.addTransformSupport(PQMarks.EpEmp_Name());
        b.addTransformSupport(PQMarks.PosShopMas_ShopName());
        b.addTransformSupport(PQMarks.Csrtype_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Csrclaim_Name());
        b.addTransformSupport(PQMarks.Csrrate_Name());
        b.addTransformSupport(PQMarks.Csrclose_Name());
        b.addTransformSupport(PQMarks.EpCity_Name());
        b.addTransformSupport(PQMarks.EpCountry_Name());
        b.addTransformSupport(PQMarks.EpState_Name());
        b.addTransformSupport(PQMarks.Stkuom_Name());
        b.addTransformSupport(SystemConstantMarks.Csrmas_AccType());
        b.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        // Each LOV bean attaches a value list to the named field. userId, createUserId,
        // lastupdateUserId and closeUserId share the same user list.
        b.registerLOVBean("userId", LOVBeanMarks.USER());
        b.registerLOVBean("locId", LOVBeanMarks.LOC());
        b.registerLOVBean("createUserId", LOVBeanMarks.USER());
        b.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        b.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        b.registerLOVBean("empId", LOVBeanMarks.EMP());
        b.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        b.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());
        b.registerLOVBean("accId", LOVBeanMarks.CSVIPMAS());
        b.registerLOVBean("csrtypeId", LOVBeanMarks.CSRTYPE());
        b.registerLOVBean("csrclaimId", LOVBeanMarks.CSRCLAIM());
        b.registerLOVBean("csrrateId", LOVBeanMarks.CSRRATE());
        b.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        b.registerLOVBean("csrcloseId", LOVBeanMarks.CSRCLOSE());
        b.registerLOVBean("cityId", LOVBeanMarks.CITY());
        b.registerLOVBean("stateId", LOVBeanMarks.STATE());
        b.registerLOVBean("countryId", LOVBeanMarks.COUNTRY());
        b.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        b.registerLOVBean("closeUserId", LOVBeanMarks.USER());
        return b;
    }

    private Block createCsrcommrlineBlock() {
        Block b = new Block(Csrcommrline.class, CsrcommrlineDBT.class);
        // The defaults applier gets its own ApplicationHomeVariable wrapper around the shared
        // applicationHome, which must already exist when this runs.
        b.setDefaultsApplier(new CsrcommrlineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.StkmasAttr1_Name());
        b.addTransformSupport(PQMarks.StkmasAttr2_Name());
        b.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        b.addTransformSupport(PQMarks.Stkuom_UomName());
        b.addTransformSupport(PQMarks.Stkuom_UomIdName());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(SystemConstantMarks.Csrline_LineType());
        b.addTransformSupport(SystemConstantMarks.Csrline_UnitWeightUom());
        // Automators are added in this order, running from PLU and stock id through list price,
        // discount, net price and quantities to the five attribute fields. Reordering may change
        // which derived values are in place when a later automator reads them.
        b.addAutomator(AutomatorMarks.PluIdAutomatorForDocument());
        b.addAutomator(AutomatorMarks.StkIdAutomatorForDocument());
        b.addAutomator(AutomatorMarks.ListPriceAutomator());
        b.addAutomator(AutomatorMarks.DiscChrAutomator());
        b.addAutomator(AutomatorMarks.NetPriceAutomator());
        b.addAutomator(AutomatorMarks.StkQtyAutomator());
        b.addAutomator(AutomatorMarks.UomQtyAutomator());
        b.addAutomator(AutomatorMarks.UomRatioAutomator());
        b.addAutomator(AutomatorMarks.Stkattr1Automator());
        b.addAutomator(AutomatorMarks.Stkattr2Automator());
        b.addAutomator(AutomatorMarks.Stkattr3Automator());
        b.addAutomator(AutomatorMarks.Stkattr4Automator());
        b.addAutomator(AutomatorMarks.Stkattr5Automator());
        // These fields must be non-null on every line; the 2 passed to each validator is carried
        // through as given.
        b.addValidator(new NotNullValidator("name", 2));
        b.addValidator(new NotNullValidator("uomQty", 2));
        b.addValidator(new NotNullValidator("stkQty", 2));
        b.addValidator(new NotNullValidator("listPrice", 2));
        b.addValidator(new NotNullValidator("discNum", 2));
        b.addValidator(new NotNullValidator("netPrice", 2));
        b.addValidator(new NotNullValidator("unitWeight", 2));
        b.addValidator(new NotNullValidator("storeId", 2));
        // Each foreign validator checks that the line's key values exist in the given entity's
        // table. A String[] forms a composite key, so stkattr1 is checked together with stkId
        // rather than alone.
        b.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        b.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        b.addValidator(new ForeignDatabaseValidator(StkmasAttr1.class, new String[]{"stkId", "stkattr1"}, 2));
        b.addValidator(new ForeignDatabaseValidator(StkmasAttr2.class, new String[]{"stkId", "stkattr2"}, 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, new String[]{"stkattr3Id", "stkattr3"}, 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, new String[]{"stkattr4Id", "stkattr4"}, 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, new String[]{"stkattr5Id", "stkattr5"}, 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr1.class, "stkattr1Id", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr2.class, "stkattr2Id", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr3.class, "stkattr3Id", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr4.class, "stkattr4Id", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr5.class, "stkattr5Id", 2));
        // The unit of measure is checked twice: once with uomId and uom given as two separate
        // arguments, and once on uomId alone.
        b.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // These fields are protected from direct edits. Most of them, such as uomRatio, stkQty and
        // discNum, are set by the automators above, and the rec-key fields tie a line to its
        // master document.
        b.registerReadOnlyFieldName("uomId");
        b.registerReadOnlyFieldName("uomRatio");
        b.registerReadOnlyFieldName("stkQty");
        b.registerReadOnlyFieldName("discNum");
        b.registerReadOnlyFieldName("costPrice");
        b.registerReadOnlyFieldName("trnCostPrice");
        b.registerReadOnlyFieldName("minPrice");
        b.registerReadOnlyFieldName("stkattr1Id");
        b.registerReadOnlyFieldName("stkattr2Id");
        b.registerReadOnlyFieldName("stkattr3Id");
        b.registerReadOnlyFieldName("stkattr4Id");
        b.registerReadOnlyFieldName("stkattr5Id");
        b.registerReadOnlyFieldName("masRecKey");
        b.registerReadOnlyFieldName("mainRecKey");
        b.registerReadOnlyFieldName("oriRecKey");
        b.registerReadOnlyFieldName("csrcommQty");
        return b;
    }

    private Block createCsrcommrmsgBlock() {
        Block b = new Block(Csrcommrmsg.class, CsrcommrmsgDBT.class);
        b.addTransformSupport(PQMarks.Csractivity_Name());
        b.addTransformSupport(PQMarks.EpEmp_Name());
        // Every message row needs an activity id, and that id must exist in the activity table.
        b.addValidator(new NotNullValidator("csractivityId", 2));
        b.addValidator(new ForeignDatabaseValidator(Csractivity.class, "csractivityId", 2));
        // The employee check uses orgId plus empId as a composite key, so the same empId under a
        // different organization does not pass.
        b.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[]{"orgId", "empId"}, 2));
        // The mainRecKey and masRecKey links to the master document cannot be edited on message
        // rows.
        b.registerReadOnlyFieldName("mainRecKey");
        b.registerReadOnlyFieldName("masRecKey");
        return b;
    }

    private Block createDocumentTraceBlock() {
        // The trace block only adds display transforms, for the source app name, user name, action
        // type and status flag. It has no validators, automators or value lists, and its rows are
        // the ones the block-2 view-source action opens through srcAppCode.
        Block b = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        b.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        b.addTransformSupport(PQMarks.EpUser_Name());
        b.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        b.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return b;
    }

}

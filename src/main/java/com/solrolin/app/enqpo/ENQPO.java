/*
 * Builds a read-only purchase order enquiry screen that runs one master query with four detail sub
 * blocks under it. The constructor makes each Block, attaches the detail blocks to the master in a
 * set order, and wraps the master in an Enquiry with a price privilege check. It then builds the
 * view, preloads default search criteria and installs actions at block indexes that must match
 * that attach order. Settings read at run time decide whether the PO line block is attached, which
 * lookup lists are used and which criteria are added. The enquiry calls back into this object
 * through getContextValue for mandatory row filters and through action for jumps from other
 * screens.
 */
package com.solrolin.app.enqpo;

import com.bririren.beans.Enqgr;
import com.bririren.beans.Enqpo;
import com.bririren.beans.Enqpochg;
import com.bririren.beans.Enqsp;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.utl.UserAccessControl;
import com.bririren.pst.entity.Poline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Acts both as the application (blocks, view, close) and as a ValueContext registered with its own
 * Enquiry, so the framework can ask it for mandatory criteria and send it goto-enquiry requests.
 */
public class ENQPO extends AbstractApplication implements ValueContext {

    /**
     * Used only by close, to record a failed view cleanup.
     */
    private static final Log LOG = LogFactory.getLog(ENQPO.class);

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
        // A new array is built on each call, in creation order; polineBlock is listed here even
        // when KITITEM "N" kept it off the master block.
        return new Block[]{enqpoBlock, enqpochgBlock, enqspBlock, polineBlock, enqgrBlock};
    }

    /**
     * Returns 0 when the view cleans up and 1 when cleanup throws; the Throwable is logged and not
     * rethrown, so closing never propagates an error, and closeCondition is not consulted.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable e) {
            LOG.error(this, e);
            return 1;
        }
    }

    /**
     * Returns the fully qualified class name as this context's name.
     */
    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Answers only the "mandatoryCriteriaItems" id, building a fresh list through
     * getMandatoryCriteriaItems on every request, so settings changes show up on the next query;
     * any other id gives null.
     */
    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId) ||
                "mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Only a GotoEnquiryActionValueContext is handled; every other context gives null, and
     * gotoEnquiry also returns null, so the result is always null.
     */
    @Override
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqpo", BundleControl.getAppBundleControl());
    /**
     * Field initializers run before the constructor body, so this holder of charset, location, org
     * and user ids is ready when the constructor and getMandatoryCriteriaItems read its org and
     * user ids.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQPO.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * The five block fields are final and set once in the constructor; the order in which the last
     * four are attached to enqpoBlock fixes the sub block indexes 0 to 3 used when installing
     * actions.
     */
    private final Block enqpoBlock;
    private final Block enqpochgBlock;
    private final Block enqspBlock;
    private final Block polineBlock;
    private final Block enqgrBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    /**
     * The order matters here: blocks are created, sub blocks attached, the Enquiry built with its
     * security control, and only then the view built, so the view sees the full block tree and
     * privilege rules. KITITEM is read once and the same value drives both the sub block attach
     * and the action indexes below.
     */
    public ENQPO() {
        String kititemSetting = BusinessUtility.getSetting("KITITEM");
        enqpoBlock = createEnqpoBlock();
        enqpochgBlock = createPoChangeBlock();
        enqspBlock = createEnqspBlock();
        polineBlock = createPolineBlock();
        enqgrBlock = createEnqgrBlock();
        enqpoBlock.addSubBlock(enqpochgBlock);
        enqpoBlock.addSubBlock(enqspBlock);
        // the PO line sub block is left out when KITITEM is "N"
        if (kititemSetting == null || !"N".equals(kititemSetting)) {
            enqpoBlock.addSubBlock(polineBlock);
        }
        enqpoBlock.addSubBlock(enqgrBlock);
        // The Enquiry is created from the master block only; the detail blocks reach it through
        // the sub blocks attached above.
        enquiry = new Enquiry(enqpoBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this object as a value context is what exposes getContextValue and action to
        // the enquiry.
        enquiry.addValueContext(this);
        // All thirteen price, discount, tax and line total fields are bound to the single PURPRICE
        // privilege; a new price field added to a block needs its own registration here to be
        // covered.
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        securityControl.registerPrivilege("stkNetPrice", "PURPRICE");
        securityControl.registerPrivilege("stkRetailNetPrice", "PURPRICE");
        securityControl.registerPrivilege("discNum", "PURPRICE");
        securityControl.registerPrivilege("discChr", "PURPRICE");
        securityControl.registerPrivilege("lineDiscChr", "PURPRICE");
        securityControl.registerPrivilege("lineDiscNum", "PURPRICE");
        securityControl.registerPrivilege("listPrice", "PURPRICE");
        securityControl.registerPrivilege("netPrice", "PURPRICE");
        securityControl.registerPrivilege("lineTotal", "PURPRICE");
        securityControl.registerPrivilege("lineTotalAftdisc", "PURPRICE");
        securityControl.registerPrivilege("lineTax", "PURPRICE");
        securityControl.registerPrivilege("lineTotalNet", "PURPRICE");
        securityControl.registerPrivilege("lineTotalWithTax", "PURPRICE");
        enquiry.setSecurityControl(securityControl);
        // The app config is loaded for this application before the view is built; search style 1
        // is set right after and, because switching is hidden below, stays fixed.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // Default criteria shown when the screen opens. The date item uses BETWEEN with today
        // twice, so for a given day both bounds are that same day and only documents dated that
        // day match at first.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem ci = new CriteriaItem("docDate", Date.class);
        ci.setKeyWord(" BETWEEN ");
        ci.addValue(BusinessUtility.today());
        ci.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(ci);

        // The status item offers the two values E and F for IN, while setValue picks E as the
        // starting value.
        ci = new CriteriaItem("statusFlg", Character.class);
        ci.setKeyWord(" IN ");
        ci.addValue(new Character('E'));
        ci.addValue(new Character('F'));
        ci.setValue(new Character('E'));

        preloadedCriteriaItems.add(ci);

        // A null DOCORGCONT also counts as "not Y", because "Y".equals(null) is false, so the org
        // filter is preloaded unless the setting is exactly "Y".
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (!"Y".equals(docorgcont)) {
            ci = new CriteriaItem("orgId", String.class);
            ci.setKeyWord("=");
            ci.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(ci);
        }

        // only top-level lines are shown unless KITALL is "Y"
        String kitallSetting = EpbCommonQueryUtility.getAppSetting(new ApplicationHomeVariable(applicationHome), "KITALL");
        // The KITALL check likewise treats a null or any other value as not "Y", so the
        // lineRefRecKey IS NULL item is added in that case.
        if (!"Y".equals(kitallSetting)) {
            ci = new CriteriaItem("lineRefRecKey", BigInteger.class);
            ci.setKeyWord(" IS NULL ");
            preloadedCriteriaItems.add(ci);
        }

        // The name and model items carry a LIKE keyword but no value, so they appear as empty
        // search fields for the user to fill.
        ci = new CriteriaItem("name", String.class);
        ci.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ci);
        ci = new CriteriaItem("model", String.class);
        ci.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ci);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();


        // Hiding the style switch keeps users on the search style set above.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // ViewSourceAction takes the view, a block index, 0 and an app code; index -1 here is the
        // master-level slot, and the code comes from getSourceAppCode, so it is "PON".
        Action viewSourceAction = new ViewSourceAction(
                enquiryView,
                -1,
                0,
                getSourceAppCode());
        // Index 0 is enqpochgBlock, the first sub block attached, hence the "POCHGN" code.
        Action blk0ViewSourceAction = new ViewSourceAction(
                enquiryView,
                0,
                0,
                "POCHGN");
        // Index 1 is enqspBlock, the second sub block attached, paired with the "SPN" code.
        Action blk1ViewSourceAction = new ViewSourceAction(
                enquiryView,
                1,
                0,
                "SPN");
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        Action blk0StockQuantityAction = new StockQuantityAction(enquiryView, 0);
        Action blk1StockQuantityAction = new StockQuantityAction(enquiryView, 1);
        // The print action is tied to the master block and receives this application object.
        Action printDynamicReportAction = new PrintDynamicReportAction(enquiryView, this, enqpoBlock);
        // Actions for indexes 2 and 3 are created up front, but which of them get installed
        // depends on KITITEM below.
        Action blk2StockQuantityAction = new StockQuantityAction(enquiryView, 2);

        Action blk3StockQuantityAction = new StockQuantityAction(enquiryView, 3);
        // Both the index 3 and index 2 source actions use "GRN" because enqgrBlock sits at index 3
        // with the PO line block attached and at index 2 without it.
        Action blk3ViewSourceAction = new ViewSourceAction(
                enquiryView,
                3,
                0,
                "GRN");
        Action blk2ViewSourceAction = new ViewSourceAction(
                enquiryView,
                2,
                0,
                "GRN");
        // The BI shortcut panel is installed at the master-level index -1 and is given this
        // application object.
        EnquiryViewBuilder.installComponent(
                enquiryView,
                -1,
                new BIShortCutPanel(enquiryView, this));
        // Each action is installed twice at the same index, once as a component and once as a menu
        // item, so both routes reach the same Action instance.
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1ViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, blk0StockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 1, blk1StockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, printDynamicReportAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{blk0StockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{blk1StockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{printDynamicReportAction});

        // without the PO line block the goods receipt block moves from index 3 to index 2
        if (kititemSetting != null && "N".equals(kititemSetting)) {
            EnquiryViewBuilder.installComponent(enquiryView, 2, blk2StockQuantityAction);
            EnquiryViewBuilder.installComponent(enquiryView, 2, blk2ViewSourceAction);
            EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2StockQuantityAction});
            EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2ViewSourceAction});
        } else {
            EnquiryViewBuilder.installComponent(enquiryView, 2, blk2StockQuantityAction);
            EnquiryViewBuilder.installComponent(enquiryView, 3, blk3StockQuantityAction);
            EnquiryViewBuilder.installComponent(enquiryView, 3, blk3ViewSourceAction);
            EnquiryViewBuilder.installMenuItem(enquiryView, 2, new Action[]{blk2StockQuantityAction});
            EnquiryViewBuilder.installMenuItem(enquiryView, 3, new Action[]{blk3StockQuantityAction});
            EnquiryViewBuilder.installMenuItem(enquiryView, 3, new Action[]{blk3ViewSourceAction});
        }
    }

    /**
     * Builds the row filters that are always applied, from settings and the current user, in up to
     * five steps: org or store scope, user location scope, stock category clause, supplier clause
     * and user access clause. For example, a non-admin user with DOCORGCONT "N" and DOCLOCCONT "Y"
     * gets orgId = current org plus the LOC_ID sub-select, followed by any non-empty clauses from
     * the three utility calls.
     */
    public List<com.bririren.framework.CriteriaItem> getMandatoryCriteriaItems() {
        List<com.bririren.framework.CriteriaItem> mandatoryCriteriaItems = new ArrayList<com.bririren.framework.CriteriaItem>();
        final String docloccont = EpbCommonQueryUtility.getSetting("DOCLOCCONT");
        final String userId = applicationHome.getUserId();
        final String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        final String orgId = applicationHome.getOrgId();

        // Without DOCORGCONT "Y" rows are limited to the current org. With "Y" the limit moves to
        // stores: rows with no store, stores of the current org, or stores marked VIEW_BY_OTHERS =
        // 'Y' match, and the single ? is bound to orgId through addValue.
        if (! "Y".equals(docorgcont)) {
            com.bririren.framework.CriteriaItem orgIdCriteriaItem = new com.bririren.framework.CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        } else {
            com.bririren.framework.CriteriaItem storeIdCriteriaItem = new com.bririren.framework.CriteriaItem(
                    "STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            storeIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);
        }

        // Admin users skip the location, org and stock category limits here, but the supplier and
        // user access clauses after this block still apply to them.
        if (!BusinessUtility.isAdmin(userId)) {
            // With DOCLOCCONT "Y" rows are limited to locations assigned to the user; any other
            // value, null included, limits rows to orgs that own any of the user's assigned
            // locations. In both forms the ? is bound to userId.
            if ("Y".equals(docloccont)) {
                com.bririren.framework.CriteriaItem locIdCriteriaItem = new com.bririren.framework.CriteriaItem(
                        "LOC_ID IN (SELECT EP_USER_LOC.LOC_ID FROM EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ?)");
                locIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(locIdCriteriaItem);
            } else {
                com.bririren.framework.CriteriaItem orgIdCriteriaItem = new com.bririren.framework.CriteriaItem(
                        "ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
                orgIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(orgIdCriteriaItem);
            }

            // The stock category clause is keyed to "ENQPO" and is added as a raw criteria item
            // only when it is non-null and non-empty.
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQPO");
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                com.bririren.framework.CriteriaItem stkRefCatAccessControlCriteriaItem = new com.bririren.framework.CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        }

        // replaceFirst removes the first "AND " in the supplier clause, so a clause returned as
        // "AND X = 1" is added as "X = 1" and stands alone as its own criteria item; a null or
        // empty clause adds nothing.
        String userControlSQL = EpbCommonQueryUtility.getUserControlSupplierCatRefSupplierClause(new ApplicationHomeVariable(applicationHome), "ENQPO");
        if (userControlSQL != null && userControlSQL.length() != 0) {
            mandatoryCriteriaItems.add(new com.bririren.framework.CriteriaItem(userControlSQL.replaceFirst("AND ", "")));
        }

        // A separate ApplicationHomeVariable is used with its home app code set to "PON", so the
        // access clause is worked out for the source purchase order app rather than for ENQPO,
        // unlike the two clauses above that pass "ENQPO" by name.
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        applicationHomeVariable.setHomeAppCode(getSourceAppCode());
        String userAccessControlSQL = EpbCommonQueryUtility.getUserAccessControlClause(applicationHomeVariable);
        if (userAccessControlSQL != null && userAccessControlSQL.length() != 0) {
            mandatoryCriteriaItems.add(new com.bririren.framework.CriteriaItem(userAccessControlSQL));
        }

        return mandatoryCriteriaItems;
    }

    /**
     * Builds the master block, pairing the Enqpo bean with EnqpoDBT, then registers PQMarks name
     * entries and SystemConstantMarks flag entries, lookup lists per field and quantity and amount
     * calculators.
     */
    private Block createEnqpoBlock() {
        Block block = new Block(Enqpo.class, EnqpoDBT.class);


        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Trade_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.Dlycode_Name());
        block.addTransformSupport(PQMarks.Dlytype_Name());
        block.addTransformSupport(PQMarks.EpZone_DlyzoneName());
        block.addTransformSupport(PQMarks.Stkhs_Name());
        block.addTransformSupport(PQMarks.Marking_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Purcat1_Name());
        block.addTransformSupport(PQMarks.Purcat2_Name());
        block.addTransformSupport(PQMarks.Purcat3_Name());
        block.addTransformSupport(PQMarks.Purtype_Name());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(PQMarks.Transport_Name());
        block.addTransformSupport(PQMarks.Mlvessel_Name());
        block.addTransformSupport(SystemConstantMarks.Enqpo_Consignment_Flg());
        block.addTransformSupport(SystemConstantMarks.Enqpo_Outstanding());
        block.addTransformSupport(SystemConstantMarks.Enqpo_Grdatelaterthandlydate());
        block.addTransformSupport(SystemConstantMarks.Pomas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Poline_LineType());
        block.addTransformSupport(SystemConstantMarks.Poline_UnitWeightUom());
        block.addTransformSupport(SystemConstantMarks._CompleteFlg());
        block.addTransformSupport(SystemConstantMarks.BidistView_KitFlg());


        // DOCORGCONT is read again here rather than passed in; each method that needs it reads it
        // on its own.
        final String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");

        // Both branches register the same field keys. With "Y" most lookups switch to their
        // CROSSORG variants, while orgId, userId, vslId, reasonId and hsId use the same bean in
        // either branch.
        if (!"Y".equals(docorgcont)) {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());
            block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
            block.registerLOVBean("suppliercatId", LOVBeanMarks.SUPPLIERCAT());
            block.registerLOVBean("taxId", LOVBeanMarks.INPUTTAX());
            block.registerLOVBean("currId", LOVBeanMarks.CURR());
            block.registerLOVBean("termId", LOVBeanMarks.TERM());
            block.registerLOVBean("purtypeId", LOVBeanMarks.PURTYPE());
            block.registerLOVBean("purcat1Id", LOVBeanMarks.PURCAT1());
            block.registerLOVBean("purcat2Id", LOVBeanMarks.PURCAT2());
            block.registerLOVBean("purcat3Id", LOVBeanMarks.PURCAT3());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking", LOVBeanMarks.MARKING());
            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPE());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODE());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONE());
            block.registerLOVBean("reasonId", LOVBeanMarks.UNDOPOSTREASON());
            block.registerLOVBean("itemDeptId", LOVBeanMarks.DEPT());
            block.registerLOVBean("itemProjId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPP());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());
            block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
            block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
            block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
            block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
            block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
            block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
            block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
            block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
            block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
            block.registerLOVBean("empId", LOVBeanMarks.EMP());
        } else {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGNCROSSORG());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPTCROSSORG());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("tradeId", LOVBeanMarks.TRADECROSSORG());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORTCROSSORG());
            block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIERCROSSORG());
            block.registerLOVBean("suppliercatId", LOVBeanMarks.SUPPLIERCATCROSSORG());
            block.registerLOVBean("taxId", LOVBeanMarks.INPUTTAXCROSSORG());
            block.registerLOVBean("currId", LOVBeanMarks.CURRCROSSORG());
            block.registerLOVBean("termId", LOVBeanMarks.TERMCROSSORG());
            block.registerLOVBean("purtypeId", LOVBeanMarks.PURTYPECROSSORG());
            block.registerLOVBean("purcat1Id", LOVBeanMarks.PURCAT1CROSSORG());
            block.registerLOVBean("purcat2Id", LOVBeanMarks.PURCAT2CROSSORG());
            block.registerLOVBean("purcat3Id", LOVBeanMarks.PURCAT3CROSSORG());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking", LOVBeanMarks.MARKINGCROSSORG());
            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPECROSSORG());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODECROSSORG());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONECROSSORG());
            block.registerLOVBean("reasonId", LOVBeanMarks.UNDOPOSTREASON());
            block.registerLOVBean("itemDeptId", LOVBeanMarks.DEPTCROSSORG());
            block.registerLOVBean("itemProjId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPPCROSSORG());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMASCROSSORG());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1CROSSORG());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2CROSSORG());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3CROSSORG());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4CROSSORG());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5CROSSORG());
            block.registerLOVBean("brandId", LOVBeanMarks.STKBRANDCROSSORG());
            block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1CROSSORG());
            block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2CROSSORG());
            block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3CROSSORG());
            block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4CROSSORG());
            block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5CROSSORG());
            block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6CROSSORG());
            block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7CROSSORG());
            block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8CROSSORG());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
            block.registerLOVBean("empId", LOVBeanMarks.EMPCROSSORG());
        }


        // The two attribute detail lookups are registered outside the branch, so they are the same
        // whatever DOCORGCONT is.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());

        // The CompleteQty calculator is given "RQty"; the currency rate calculators cover the line
        // total, total after discount, tax, net and amount fields.
        block.addCalculator(CalculatorMarks.StkQty());
        block.addCalculator(CalculatorMarks.CompleteQty("RQty"));
        block.addCalculator(CalculatorMarks.StkQty_UnitWeight_UnitWeightUom());
        block.addCalculator(CalculatorMarks.StkQty_Volumn());
        block.addCalculator(CalculatorMarks.CurrRate_LineTotal());
        block.addCalculator(CalculatorMarks.CurrRate_LineTotalAftdisc());
        block.addCalculator(CalculatorMarks.CurrRate_LineTax());
        block.addCalculator(CalculatorMarks.CurrRate_LineTotalNet());
        block.addCalculator(CalculatorMarks.CurrRate_LineTotalAmount());

        return block;
    }

    /**
     * The change block pairs Enqpochg with EnqpochgDBT and registers only name and status
     * transforms; no lookup lists are registered, unlike the master and PO line blocks.
     */
    private Block createPoChangeBlock() {
        Block block = new Block(Enqpochg.class, EnqpochgDBT.class);


        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(SystemConstantMarks.Pochgmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Pochgline_LineType());
        block.addTransformSupport(SystemConstantMarks.Pochgline_UnitWeightUom());

        return block;
    }

    /**
     * Pairs Enqsp with EnqspDBT and, like the change block, registers name and constant transforms
     * only, with no lookup lists.
     */
    private Block createEnqspBlock() {
        Block block = new Block(Enqsp.class, EnqspDBT.class);


        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(SystemConstantMarks.Spmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Spline_LineType());
        block.addTransformSupport(SystemConstantMarks.Spline_UnitWeightUom());

        return block;
    }

    /**
     * The PO line block uses the Poline entity with PolineDBT, and chooses a smaller lookup set by
     * DOCORGCONT in the same way as the master block, with hsId using STKHS in both branches.
     */
    private Block createPolineBlock() {
        Block block = new Block(Poline.class, PolineDBT.class);


        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(SystemConstantMarks.Poline_LineType());
        block.addTransformSupport(SystemConstantMarks.Poline_UnitWeightUom());

        // As in createEnqpoBlock, any DOCORGCONT other than "Y", null included, selects the
        // non-CROSSORG lookups.
        final String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");

        if (!"Y".equals(docorgcont)) {
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPP());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        } else {
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPPCROSSORG());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMASCROSSORG());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1CROSSORG());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2CROSSORG());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3CROSSORG());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4CROSSORG());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5CROSSORG());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        }

        return block;
    }

    /**
     * Pairs Enqgr with EnqgrDBT, with the same kind of name transforms as the other detail blocks
     * plus its own status, line type and weight unit constants, and no lookup lists.
     */
    private Block createEnqgrBlock() {
        Block block = new Block(Enqgr.class, EnqgrDBT.class);


        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(SystemConstantMarks.Grmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Grline_LineType());
        block.addTransformSupport(SystemConstantMarks.Grline_UnitWeightUom());

        return block;
    }

    /**
     * Runs the enquiry for one source document: locId and docId from the calling context become
     * two equality criteria passed to queryWithPreloaded, so a jump with a location and document
     * id shows that document within that location. It always returns null, which action passes
     * back to its caller.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext context) {
        String srcLocId = context.getSrcLocId();
        String srcDocId = context.getSrcDocId();
        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem ci = new CriteriaItem("locId", String.class);
        ci.setKeyWord("=");
        ci.setValue(srcLocId);
        criteriaItems.add(ci);
        ci = new CriteriaItem("docId", String.class);
        ci.setKeyWord("=");
        ci.setValue(srcDocId);
        criteriaItems.add(ci);
        EnquiryViewBuilder.queryWithPreloaded(enquiryView, criteriaItems);
        criteriaItems.clear();
        return null;
    }

    /**
     * "PON" is used both by the master-level view source action and as the home app code for the
     * user access clause in getMandatoryCriteriaItems.
     */
    private String getSourceAppCode() {
        return "PON";
    }
}

/*
 * Builds a read-only enquiry screen over Enqinvtakebin records: one Block backed by
 * EnqinvtakebiinDBT is wrapped in an Enquiry and turned into a View by EnquiryViewBuilder. The
 * DOCORGCONT setting switches the screen between single-organisation and cross-organisation
 * behaviour, choosing LOV sources, the default orgId criterion and the ORG_ID restriction.
 * DOCLOCCONT chooses between location-level and organisation-level access for non-admin users. The
 * class registers itself as a ValueContext so the enquiry can fetch the mandatory SQL restrictions
 * by key. Field initialisers build the block and enquiry before the constructor runs, and the
 * constructor then builds the view, preloads search defaults and installs actions.
 */
package com.solrolin.app.enqinvtakebin;

import com.bririren.beans.Enqinvtakebin;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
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
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ENQINVTAKEBIN extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{enqinvtakebinBlock};
    }

    /**
     * A failure in view cleanup is logged and reported as NO_OPTION instead of being thrown; a
     * clean cleanup yields YES_OPTION.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return JOptionPane.NO_OPTION;
        }
        return JOptionPane.YES_OPTION;
    }

    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the key mandatoryCriteriaItems is answered, with a freshly built list on every call;
     * any other key, null included, yields null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Builds the raw SQL restrictions handed out through getContextValue, reading both settings
     * again on each call. Example: with DOCORGCONT N and DOCLOCCONT Y, a non-admin user U1 with no
     * stock-reference-category clause gets two items, ORG_ID = home org and LOC_ID among U1's
     * EP_USER_LOC rows. An admin with DOCORGCONT Y gets an empty list.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        final List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();

        // get setting
        String docloccont = EpbCommonQueryUtility.getSetting("DOCLOCCONT");
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = applicationHome.getOrgId();

        // set org_id
        if (!"Y".equals(docorgcont)) {
            // Settings are compared with "Y".equals, so a null setting counts as not Y. Outside
            // cross-org mode, rows are pinned to the home organisation whether or not the user is
            // an admin.
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        }

        // user/loc access control
        final String userId = applicationHome.getUserId();
        // Admins skip every restriction below, the stock-reference-category clause included.
        if (!BusinessUtility.isAdmin(userId)) {
            if ("Y".equals(docloccont)) {
                final CriteriaItem locIdCriteriaItem = new CriteriaItem("LOC_ID IN (SELECT EP_USER_LOC.LOC_ID FROM EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ?)");
                locIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(locIdCriteriaItem);
            } else {
                // Without location control, the user may see any organisation that owns at least
                // one of their assigned locations. In single-org mode this item sits in the list
                // alongside the ORG_ID = ? item added above.
                final CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
                orgIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(orgIdCriteriaItem);

            }

            // stk ref cat control    
            final String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQINVTAKEBIN");
            // A null or empty clause adds nothing. A non-empty clause is added as-is, with no
            // bound values.
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                final CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        }

        return mandatoryCriteriaItems;
    }

    private static final Log LOG = LogFactory.getLog(ENQINVTAKEBIN.class);
    /**
     * Declared before the block and enquiry fields, so it is initialised first. It captures
     * charset, location, organisation and user from EpbSharedObjects once, when the object is
     * built.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQINVTAKEBIN.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block enqinvtakebinBlock = createEnqinvtakebinBlock();
    /**
     * Field initialisers run in textual order, so the block already exists when the Enquiry wraps
     * it; moving this line above the block field would pass null.
     */
    private final Enquiry enquiry = new Enquiry(enqinvtakebinBlock);
    /**
     * Assigned in the constructor, after the value contexts and security control have been set on
     * the enquiry.
     */
    private final View enquiryView;

    /**
     * Runs during field initialisation, before the constructor body. It reads DOCORGCONT itself,
     * separately from the constructor and getMandatoryCriteriaItems.
     */
    private Block createEnqinvtakebinBlock() {
        final Block block = new Block(Enqinvtakebin.class, EnqinvtakebiinDBT.class);
        // Registers name lookups for organisation, location, user, employee, warehouse, project,
        // department, stock-take plan and the stock attributes below.
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Stktakeplan_Name());

        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());

        // These two resolve the status flag and take method through system constants rather than
        // master-table names.
        block.addTransformSupport(SystemConstantMarks.Invtakemas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Invtakemas_TakeMethod());

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // Single-org mode uses organisation-scoped LOVs. The else branch swaps in CROSSORG
        // variants and also registers a pluId LOV, which single-org mode lacks.
        if (!"Y".equals(docorgcont)) {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("empId", LOVBeanMarks.EMP());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPT());

            block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
            block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
            block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
            block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
            block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
            block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
            block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
            block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
            block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
            block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        } else {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGNCROSSORG());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("empId", LOVBeanMarks.EMPCROSSORG());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMASCROSSORG());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPTCROSSORG());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASINVCROSSORG());

            block.registerLOVBean("uomId", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("brandId", LOVBeanMarks.STKBRANDCROSSORG());
            block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1CROSSORG());
            block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2CROSSORG());
            block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3CROSSORG());
            block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4CROSSORG());
            block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5CROSSORG());
            block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6CROSSORG());
            block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7CROSSORG());
            block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8CROSSORG());
        }

        // The bin, warehouse and stock-take plan LOVs are the same in both modes.
        block.registerLOVBean("binId", LOVBeanMarks.WHBINMAS());
        block.registerLOVBean("whId", LOVBeanMarks.WHMAS());
        block.registerLOVBean("takeId", LOVBeanMarks.STKTAKEPLANALL());
        return block;

    }


    public ENQINVTAKEBIN() {
        // The application home is added first, then this object, which serves
        // mandatoryCriteriaItems through getContextValue.
        enquiry.addValueContext(applicationHome);

        // register self as a value context
        enquiry.addValueContext(this);

        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // Loads the app config for this class and builds the view from the already-configured
        // enquiry; search style 1 is applied afterwards.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        // Two values bound to BETWEEN, both today, so the initial date range covers only the
        // current date.
        final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);

        final CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord("=");
        statusFlgCriteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(statusFlgCriteriaItem);

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // Only in single-org mode is orgId prefilled with the home organisation, matching the
        // ORG_ID = ? restriction in getMandatoryCriteriaItems.
        if (!"Y".equals(docorgcont)) {
            final CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(orgIdCriteriaItem);
        }

        // The name and model items carry only a LIKE operator and no value.
        final CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);

        final CriteriaItem modelCriteriaItem = new CriteriaItem("model", String.class);
        modelCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(modelCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Hides the style switch, so the user cannot change the search style set above.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // install actions and menus
        final Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 0, "INVTAKEN");
        final Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);

        // Each action instance is installed both as a component and as a menu item, so the two
        // entries share one Action object.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
    }
}

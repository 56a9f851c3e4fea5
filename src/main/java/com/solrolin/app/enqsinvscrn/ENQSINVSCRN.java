/*
 * Builds a stock-invoice enquiry screen over rows of the Enqsinvscrn bean. Field initialisers run
 * in declaration order: the application home is built from shared session values, then the block
 * with its transforms and lookup lists, then an Enquiry around that block. The constructor then
 * registers value contexts and price privileges, builds the view, and installs preloaded criteria
 * and actions. The instance is registered as one of its own enquiry's value contexts, and
 * getContextValue hands out the mandatory SQL criteria from there. The DOCORGCONT setting is read
 * in three places and switches each of them between single-organisation and cross-organisation
 * behaviour.
 */
package com.solrolin.app.enqsinvscrn;

import com.bririren.beans.Enqsinvscrn;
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
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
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
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serves both as the application shell and as a value context that its enquiry can query by id.
 */
public class ENQSINVSCRN extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    public View getApplicationView() {
        return enquiryView;
    }
    /**
     * Returns a new array on every call, holding the single block this screen uses.
     */
    public Block[] getBlocks() {
        return new Block[]{
                    enqsinvscrnBlock,};
    }

    /**
     * The closeCondition argument is not consulted. Any Throwable from the view cleanup is logged
     * and reported as 1, and success returns 0.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();

        } catch (Throwable th) {
            LOG.error(this, th);
            return 1;
        }

        return 0;
    }

    /**
     * The context name is the fully qualified class name, so it stays unique per application
     * class.
     */
    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the id "mandatoryCriteriaItems" is answered. Any other id, including null, yields null
     * because the constant is the receiver of equals.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * No actions are handled through this context; every call returns null.
     */
    public ValueContext action(ValueContext vc) {
        return null;
    }

    /**
     * Builds a new list on every call and re-reads DOCORGCONT each time. Each item is a raw SQL
     * fragment whose ? placeholders are bound in the order addValue is called.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = applicationHome.getOrgId();
        // A setting that is anything but "Y", including null, confines rows to the login
        // organisation. With "Y", rows pass when they have no store, a store owned by that
        // organisation, or a store flagged VIEW_BY_OTHERS.
        if (!"Y".equals(docorgcont)) {  
            CriteriaItem criteriaItem = new CriteriaItem("ORG_ID = ?");
            criteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(criteriaItem);
        } else {
            CriteriaItem criteriaItem = new CriteriaItem("STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            criteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(criteriaItem);
        }

        
        String userId = applicationHome.getUserId();
        // Admin users skip this whole block. Other users must match an organisation of one of
        // their assigned locations, and a store linked to the login location or to the user
        // directly.
        if(!BusinessUtility.isAdmin(userId)) {
            CriteriaItem criteriaItem;
            criteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
            criteriaItem.addValue(userId);
            mandatoryCriteriaItems.add(criteriaItem);
            // Two placeholders are bound in order: the location id fills the first and the user id
            // fills the second.
            criteriaItem = new CriteriaItem("(STORE_ID IN (SELECT STORE_ID FROM STOREMAS_LOC WHERE LOC_ID = ?)) OR (STORE_ID IN (SELECT STORE_ID FROM EP_USER_STORE WHERE USER_ID = ?)) ");
            criteriaItem.addValue(applicationHome.getLocId());
            criteriaItem.addValue(userId);
            mandatoryCriteriaItems.add(criteriaItem);
            
            // The stock category clause carries no bound values. A null or empty result adds
            // nothing.
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQSINVSCRN");
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        }
        
        //  add user control for supplierCat and vendor user control
        String userControlSQL = EpbCommonQueryUtility.getUserControlSupplierCatRefSupplierClause(new ApplicationHomeVariable(applicationHome), "ENQSINVSCRN");
        // This check applies to admins as well. replaceFirst drops only the first "AND " found
        // anywhere in the clause, so "AND SUPP_ID IN (...)" becomes "SUPP_ID IN (...)" and can
        // stand as its own criterion.
        if (userControlSQL != null && userControlSQL.length() != 0) {
            mandatoryCriteriaItems.add(new CriteriaItem(userControlSQL.replaceFirst("AND ", "")));
        }

        return mandatoryCriteriaItems;
    }

    /**
     * Binds the Enqsinvscrn bean to the EnqsinvscrnDBT class. It then adds transform supports
     * taken from PQMarks and SystemConstantMarks, and lookup lists keyed by field name. This runs
     * during field initialisation, before the constructor body.
     */
    private Block createEnqsinvscrnBlock() {
        Block block = new Block(Enqsinvscrn.class, EnqsinvscrnDBT.class);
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
        block.addTransformSupport(PQMarks.Accmas_AccName());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.Sinvmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Sinvline_LineType());
        block.addTransformSupport(SystemConstantMarks.Sinvline_UnitWeightUom());

        // DOCORGCONT is read again here. Anything but "Y" gives organisation-scoped lookup lists,
        // and "Y" swaps most fields to their CROSSORG variants. orgId, userId, accId, vslId and
        // hsId use the same list in both branches.
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (!"Y".equals(docorgcont)) {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPT());

            block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());
            block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
            block.registerLOVBean("suppliercatId", LOVBeanMarks.SUPPLIERCAT());

            block.registerLOVBean("empId", LOVBeanMarks.EMP());
            block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("taxId", LOVBeanMarks.INPUTTAX());
            block.registerLOVBean("currId", LOVBeanMarks.CURR());
            block.registerLOVBean("termId", LOVBeanMarks.TERM());

            block.registerLOVBean("purtypeId", LOVBeanMarks.PURTYPE());
            block.registerLOVBean("purcat1Id", LOVBeanMarks.PURCAT1());
            block.registerLOVBean("purcat2Id", LOVBeanMarks.PURCAT2());
            block.registerLOVBean("purcat3Id", LOVBeanMarks.PURCAT3());
            // ml
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            // marking
            block.registerLOVBean("marking", LOVBeanMarks.MARKING());

            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPE());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODE());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONE());

            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPP());

            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            // Two field names, uom and uomId, share one stock unit list; the other branch does the
            // same with its CROSSORG list.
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
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
        } else {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGNCROSSORG());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPTCROSSORG());

            block.registerLOVBean("tradeId", LOVBeanMarks.TRADECROSSORG());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORTCROSSORG());
            block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIERCROSSORG());
            block.registerLOVBean("suppliercatId", LOVBeanMarks.SUPPLIERCATCROSSORG());

            block.registerLOVBean("empId", LOVBeanMarks.EMPCROSSORG());
            block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("taxId", LOVBeanMarks.INPUTTAXCROSSORG());
            block.registerLOVBean("currId", LOVBeanMarks.CURRCROSSORG());
            block.registerLOVBean("termId", LOVBeanMarks.TERMCROSSORG());

            block.registerLOVBean("purtypeId", LOVBeanMarks.PURTYPECROSSORG());
            block.registerLOVBean("purcat1Id", LOVBeanMarks.PURCAT1CROSSORG());
            block.registerLOVBean("purcat2Id", LOVBeanMarks.PURCAT2CROSSORG());
            block.registerLOVBean("purcat3Id", LOVBeanMarks.PURCAT3CROSSORG());
            // ml
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            // marking
            block.registerLOVBean("marking", LOVBeanMarks.MARKINGCROSSORG());

            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPECROSSORG());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODECROSSORG());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONECROSSORG());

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
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
        }

        // These three lookups come after the branch, so they are registered whatever the setting
        // is.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());

        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());

        return block;
    }
    /**
     * Shared by all instances and used by close to log cleanup failures.
     */
    private static final Log LOG = LogFactory.getLog(ENQSINVSCRN.class);
    /**
     * Looked up with the application's bundle control. getString on it throws
     * MissingResourceException when a key is absent.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqsinvscrn", BundleControl.getAppBundleControl());
    /**
     * Captures charset, location, organisation and user from the shared objects once, at
     * construction. Later calls to getOrgId, getUserId and getLocId return these values.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQSINVSCRN.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field order matters here: this must be initialised before enquiry below. Otherwise the
     * Enquiry would receive a null block, since Java runs field initialisers top to bottom.
     */
    private final Block enqsinvscrnBlock = createEnqsinvscrnBlock();
    private final Enquiry enquiry = new Enquiry(enqsinvscrnBlock);
    /**
     * Final and assigned once in the constructor, after the enquiry is fully configured.
     */
    private final View enquiryView;

    public ENQSINVSCRN() {
        // Both contexts are added before the view is built. This makes the login identity and the
        // mandatory criteria reachable through the enquiry.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        // Ties price fields to privilege codes, with selling prices under SALEPRICE and purchase
        // price and total fields under PURPRICE. It is set on the enquiry before the view is built
        // from it.
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        securityControl.registerPrivilege("stkNetPrice", "SALEPRICE");
        securityControl.registerPrivilege("stkRetailNetPrice", "SALEPRICE");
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
        // The view is built from the configured enquiry plus the loaded application configuration.
        // All later customisation below works on this view.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        // preloaded criteria
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem;
        // The document date defaults to a BETWEEN range whose bounds are both today, so the first
        // search shows only today's documents.
        criteriaItem = new CriteriaItem("docDate", Date.class);
        criteriaItem.setKeyWord(" BETWEEN ");
        criteriaItem.addValue(BusinessUtility.today());
        criteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(criteriaItem);

        // Offers the two status values E and F for the IN keyword, with E as the selected value.
        criteriaItem = new CriteriaItem("statusFlg", Character.class);
        criteriaItem.setKeyWord(" IN ");
        criteriaItem.addValue(new Character('E'));
        criteriaItem.addValue(new Character('F'));
        criteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(criteriaItem);

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // The organisation criterion is preloaded with the login organisation only when
        // cross-organisation mode is off. With "Y" it is left out entirely.
        if (!"Y".equals(docorgcont)) {
            criteriaItem = new CriteriaItem("orgId", String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(criteriaItem);
        }

        // Name and model are offered as LIKE criteria with no preset value.
        criteriaItem = new CriteriaItem("name", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);

        criteriaItem = new CriteriaItem("model", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // switching search style
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);


        // Two view-source actions are created. The first locates the record through type, recKey
        // and locId. The second uses srcCode, srcRecKey and srcLocId and takes its label from the
        // ACTION_VIEW_SOURCE bundle key.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "type", "recKey", "locId");
        Action actionViewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId", bundle.getString("ACTION_VIEW_SOURCE"));
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);

        // Each action is installed twice, once as a view component and once as its own menu item,
        // so a change to an action shows in both places.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, actionViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{actionViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});

    }

}

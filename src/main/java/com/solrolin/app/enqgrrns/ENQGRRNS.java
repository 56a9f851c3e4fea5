/*
 * Builds a read-only enquiry screen over Enqgrrns records. Field initializers run first, in
 * declaration order: they load the resource bundle, create the ApplicationHome from the shared
 * session values, build the single Block, and wrap it in an Enquiry. The constructor then
 * registers value contexts and price privileges, builds the view, preloads search criteria and
 * installs the actions. While the enquiry runs it can ask this object for "mandatoryCriteriaItems"
 * through getContextValue. That call rebuilds the organisation, store, user and supplier filters
 * from the DOCORGCONT setting and the current user.
 */
package com.solrolin.app.enqgrrns;

import com.bririren.beans.Enqgrrns;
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
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The <CODE>ENQGRRNS</CODE> object.
 *
 */
public class ENQGRRNS extends AbstractApplication implements ValueContext {

    /**
     * Returns the application home object.
     * @return the application home object to which the application belongs
     */
    public ApplicationHome getApplicationHome() {
        // The same instance is passed to the Enquiry as a value context and supplies the org,
        // location and user ids used in the mandatory criteria.
        return applicationHome;
    }

    /**
     * Returns the enquiry view object of the application.
     * @return the enquiry view object of the application
     */
    public View getApplicationView() {
        // Set only once, in the constructor, so this is null if it is called from code that runs
        // during field initialization.
        return enquiryView;
    }

    /**
     * Returns the main/detail block in the application.
     * @return the main/detail block in the application
     */
    public Block[] getBlocks() {
        // Returns a new one-element array on each call, so callers cannot swap the block held in
        // the field.
        return new Block[]{enqgrrnsBlock};
    }

    /**
     * Method about how to close the record view.
     * @param closeCondition the close condition
     * @return the result
     */
    public int close(int closeCondition) {
        // Returns 0 if cleanup completes and 1 if it throws.
        int result = 0;
        try {
            // Any Throwable, including an Error, is logged and turned into result 1 rather than
            // passed on to the caller.
            enquiryView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            result = 1;
        }
        return result;
    }

    /**
     * Returns the name of the context.
     * @return the name of the context
     */
    public String getConextName() {
        // Uses getClass, so a subclass would report its own fully qualified name instead of this
        // class's name.
        return this.getClass().getName();
    }

    /**
     * Returns the context value for the specified value id.
     * @param valueId the value id
     * @return the context value
     */
    public Object getContextValue(String valueId) {
        // Only this key is answered. Any other id, including null, returns null, and the
        // constant-first equals avoids a NullPointerException on null. The list is rebuilt on each
        // call.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Performs a specific action, returning the result.
     * @param valueContext the action to be performed
     * @return the result of the action
     */
    public ValueContext action(ValueContext valueContext) {
        // Returns null for every input and performs no action.
        return null;
    }

    /**
     * @return mandatory criteria items
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        // The result always holds at least one item, because exactly one of the two DOCORGCONT
        // branches below adds one.
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();

        // Only the exact value "Y" selects the store-visibility filter. A null, empty or any other
        // value falls back to the plain ORG_ID filter.
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = applicationHome.getOrgId();
        if (!"Y".equals(docorgcont)) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        } else {
            // Keeps rows that have no store, or whose store belongs to the current org or has
            // VIEW_BY_OTHERS = 'Y'. This lets rows from other orgs through when their store is
            // shared.
            CriteriaItem storeIdCriteriaItem = new CriteriaItem("STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            storeIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);
        }

        String userId = applicationHome.getUserId();
        // Admin users skip the next three restrictions. Everyone else is limited by location,
        // store and, when configured, stock category.
        if (!EpbCommonQueryUtility.isAdmin(userId)) {

            // Limits ORG_ID to the orgs of the locations assigned to the user in EP_USER_LOC.
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
            orgIdCriteriaItem.addValue(userId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);

            // The two placeholders are bound in the order the values are added: the location id
            // first, then the user id. Swapping the two addValue calls would bind them to the
            // wrong subqueries.
            CriteriaItem storeIdCriteriaItem = new CriteriaItem("(STORE_ID IN (SELECT STORE_ID FROM STOREMAS_LOC WHERE LOC_ID = ?)) OR (STORE_ID IN (SELECT STORE_ID FROM EP_USER_STORE WHERE USER_ID = ?)) ");
            storeIdCriteriaItem.addValue(applicationHome.getLocId());
            storeIdCriteriaItem.addValue(userId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);

            // The clause is added only when it is non-null and non-empty, and it is added with no
            // bound values.
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQGRRNS");
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }

        }
        // Sits outside the admin check, so this supplier restriction applies to admins too.
        // replaceFirst removes the first occurrence of "AND ", so a clause like "AND SUPP_ID IN
        // (...)" is added as "SUPP_ID IN (...)".
        String userControlSQL = EpbCommonQueryUtility.getUserControlSupplierCatRefSupplierClause(new ApplicationHomeVariable(applicationHome), "ENQGRRNS");
        if (userControlSQL != null && userControlSQL.length() != 0) {
            mandatoryCriteriaItems.add(new CriteriaItem(userControlSQL.replaceFirst("AND ", "")));
        }


        return mandatoryCriteriaItems;
    }

    /**
     * Creates a <CODE>Block</CODE> object for "Enqgrrns" bean and set it up.
     * @return the "Enqgrrns" <CODE>Block</CODE> object
     */
    private Block createEnqgrrnsBlock() {
        // Ties the Enqgrrns bean class to EnqgrrnsDBT. All of the transforms, LOV beans and
        // calculators below are attached to this one block.
        Block block = new Block(Enqgrrns.class, EnqgrrnsDBT.class);

        // Name transforms from PQMarks for locations, stores, users, departments, trade, stock
        // attributes, brands and categories, assortments, employees, projects, source codes and
        // store categories.
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Trade_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Stkattr1_Name());
        block.addTransformSupport(PQMarks.Stkattr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3_Name());
        block.addTransformSupport(PQMarks.Stkattr4_Name());
        block.addTransformSupport(PQMarks.Stkattr5_Name());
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
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.Storecat1_Name());
        block.addTransformSupport(PQMarks.Storecat2_Name());
        block.addTransformSupport(PQMarks.Storecat3_Name());

        // Three system-constant transforms: the consignment flag, the outstanding value and the
        // document status flag.
        block.addTransformSupport(SystemConstantMarks.Enqgrrns_Consignment_Flg());
        block.addTransformSupport(SystemConstantMarks.Enqgr_Outstanding());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());

        // Uses the same test as getMandatoryCriteriaItems. When DOCORGCONT is "Y", the cross-org
        // lookups are used, matching the store-visibility filter.
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (!"Y".equals(docorgcont)) {
            // Keys are bean property names, and each property gets the per-org variant of its
            // lookup.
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
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPP());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            // Both uom and uomId are bound to the same STKUOM lookup.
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
            block.registerLOVBean("assortmentId", LOVBeanMarks.ASSORTMENT());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("storecat1Id", LOVBeanMarks.STORECAT1());
            block.registerLOVBean("storecat2Id", LOVBeanMarks.STORECAT2());
            block.registerLOVBean("storecat3Id", LOVBeanMarks.STORECAT3());
        } else {
            // The cross-org branch uses CROSSORG variants for most properties. orgId, userId,
            // vslId, hsId, assortmentId and storecat1Id to storecat3Id keep the same lookup in
            // both branches.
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
            block.registerLOVBean("assortmentId", LOVBeanMarks.ASSORTMENT());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("storecat1Id", LOVBeanMarks.STORECAT1());
            block.registerLOVBean("storecat2Id", LOVBeanMarks.STORECAT2());
            block.registerLOVBean("storecat3Id", LOVBeanMarks.STORECAT3());
        }
        // These three lookups are registered whatever DOCORGCONT holds.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPALL());



        // Eight calculators: three for stock quantity, weight and volume, and five that apply the
        // currency rate to line total, after-discount total, tax, net total and total amount.
        block.addCalculator(CalculatorMarks.StkQty());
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
     * Field order matters here, because instance initializers run top to bottom before the
     * constructor body.
     */
    private static final Log LOG = LogFactory.getLog(ENQGRRNS.class);
    /**
     * Loaded at construction through the app bundle control. The constructor reads
     * ACTION_VIEW_SOURCE from it, and a missing key throws MissingResourceException.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqgrrns", BundleControl.getAppBundleControl());
    /**
     * Takes the charset, location, org and user from the shared objects at construction time. The
     * simple class name "ENQGRRNS" is used as the application id.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQGRRNS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * createEnqgrrnsBlock runs during field initialization, before the constructor body, so it
     * must not rely on enquiryView.
     */
    private final Block enqgrrnsBlock = createEnqgrrnsBlock();
    /**
     * Must stay below enqgrrnsBlock. If it were declared above it, the Enquiry would be built with
     * a null block.
     */
    private final Enquiry enquiry = new Enquiry(enqgrrnsBlock);
    /**
     * Final and assigned only in the constructor, after the enquiry is fully configured.
     */
    private final View enquiryView;

    /** Creates new instance of <CODE>ENQGRRNS</CODE>. */
    public ENQGRRNS() {
        // Both the home and this object are registered, so the enquiry can resolve home values and
        // the "mandatoryCriteriaItems" id.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        // Ties the two stock sale price fields to SALEPRICE, and the purchase discount, price and
        // line amount fields to PURPRICE.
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

        // Set before the view is built, so the view is created with these privileges already in
        // place.
        enquiry.setSecurityControl(securityControl);
        // Builds the view from the configured enquiry and the app config loaded for this object,
        // with the second argument true.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // BETWEEN with today as both bounds, so the form opens on documents dated today.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", java.util.Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);
        // IN with the two values 'E' and 'F' added. setValue then sets 'E' as a separate value on
        // the same item.
        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord(" IN ");
        statusFlgCriteriaItem.addValue(new Character('E'));
        statusFlgCriteriaItem.addValue(new Character('F'));
        statusFlgCriteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(statusFlgCriteriaItem);
        // name and model get the LIKE keyword but no value, so they appear as empty criteria.
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);
        CriteriaItem modelCriteriaItem = new CriteriaItem("model", String.class);
        modelCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(modelCriteriaItem);

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // Only outside the DOCORGCONT "Y" mode is orgId preset to the user's org with "=".
        if (!"Y".equals(docorgcont)) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(orgIdCriteriaItem);
        }

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // The first action uses the row's type, recKey and locId properties. The second uses
        // srcCode, srcRecKey and srcLocId and takes its label from the bundle.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "type", "recKey", "locId");
        Action actionViewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId", bundle.getString("ACTION_VIEW_SOURCE"));
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);

        // Each action is installed both as a component and, below, as its own menu item, one array
        // per call. The shortcut panel is given this object as well as the view.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, actionViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{actionViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
    }
}

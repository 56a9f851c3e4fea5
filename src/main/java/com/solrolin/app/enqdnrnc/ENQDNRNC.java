/*
 * Sets up a read-only enquiry screen over Enqdnrnc rows. The constructor builds one Block, wraps
 * it in an Enquiry, attaches field security and builds a view, then preloads default search
 * criteria and installs view-source and stock-quantity actions. The DOCORGCONT setting, read
 * through EpbCommonQueryUtility, chooses between per-organisation and cross-organisation pick
 * lists, and decides whether rows are filtered by org id or by store visibility. The instance
 * registers itself as a ValueContext on its own enquiry, so the enquiry can ask it for
 * "mandatoryCriteriaItems". Those criteria are rebuilt on each request from the user, location and
 * organisation held in applicationHome.
 */
package com.solrolin.app.enqdnrnc;

import com.bririren.beans.Enqdnrnc;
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
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Plays two roles: the framework drives it as an application through getApplicationHome,
 * getApplicationView, getBlocks and close, and its own enquiry uses it as a source of context
 * values.
 */
public class ENQDNRNC extends AbstractApplication implements ValueContext {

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
        return new Block[]{enqdnrncBlock};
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
    private static final Log LOG = LogFactory.getLog(ENQDNRNC.class);
    /**
     * Resource bundle "enqdnrnc", loaded with the application bundle control; the only key read in
     * this class is ACTION_VIEW_SOURCE.
     */
    private final ResourceBundle bundle;
    private final ApplicationHome applicationHome;
    /**
     * The block, enquiry and view are created once, in that order, because the enquiry wraps the
     * block and the view is built from the enquiry.
     */
    private final Block enqdnrncBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    @Override
    public ValueContext action(ValueContext valueContext) {
        return null;
    }

    /**
     * Builds the filters added to every search, in this order: an organisation or store-visibility
     * filter, then location, store and stock-category limits for non-admin users, then the
     * customer category clause. For example, a non-admin user with DOCORGCONT not Y and non-empty
     * stock and customer clauses gets five items; an admin with DOCORGCONT = Y and an empty
     * customer clause gets one.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();

        // Only a DOCORGCONT value of exactly "Y" selects store-visibility filtering. Null or any
        // other value falls back to an equality filter on orgId.
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = applicationHome.getOrgId();

        if (!"Y".equals(docorgcont)) {
            // Field-based criterion meaning orgId = the current organisation id from
            // applicationHome.
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        } else {
            // Raw SQL criterion: a row passes if it has no store, or if its store belongs to the
            // current organisation or is flagged VIEW_BY_OTHERS = 'Y'. The single ? is bound to
            // orgId by the addValue that follows.
            CriteriaItem storeIdCriteriaItem = new CriteriaItem("STORE_ID IS NULL OR STORE_ID IN ("
                    + "SELECT STORE_ID FROM STOREMAS "
                    + "WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            storeIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);
        }

        String userId =applicationHome.getUserId();
		// Admin users skip the location, store and stock reference category limits. The customer
		// category clause after this block applies to every user.
		if (!EpbCommonQueryUtility.isAdmin(userId)) {
			// Keeps only rows whose organisation owns a location that EP_USER_LOC assigns to this
			// user. The ? is bound to the user id.
			CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN ("
					+ "SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC "
					+ "WHERE EP_USER_LOC.USER_ID = ? "
					+ "AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
			orgIdCriteriaItem.addValue(userId);
			mandatoryCriteriaItems.add(orgIdCriteriaItem);

			// A row passes if its store is mapped to the current location in STOREMAS_LOC, or is
			// assigned to the user in EP_USER_STORE. Values are added location first, then user,
			// matching the order of the two ? marks in the text.
			CriteriaItem storeIdCriteriaItem = new CriteriaItem(
					"(STORE_ID IN ("
							+ "SELECT STORE_ID FROM STOREMAS_LOC "
							+ "WHERE LOC_ID = ?)"
							+ ") OR ("
							+ "STORE_ID IN ("
							+ "SELECT STORE_ID FROM EP_USER_STORE "
							+ "WHERE USER_ID = ?)"
							+ ") ");
			storeIdCriteriaItem.addValue(applicationHome.getLocId());
			storeIdCriteriaItem.addValue(userId);
			mandatoryCriteriaItems.add(storeIdCriteriaItem);
                        
                        // Stock reference category restriction for the application code ENQDNRNC.
                        // It is added only when the returned clause is non-null and non-empty, and
                        // it is added with no bound values.
                        String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQDNRNC");
                        System.out.println("test: = "+stkRefCatAccessControlClause);
                        if(stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length()>0){
                            CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                            mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
                        }

		}
                
        //User Customer Cat Access Control
        String userControlSQL = EpbCommonQueryUtility.getUserControlCustomerCatRefCustomerClause(new ApplicationHomeVariable(applicationHome), "ENQDNRNC");
        // The customer category clause is added only when it is non-null and non-empty.
        // replaceFirst removes the first occurrence of "AND " so the text can stand as its own
        // criterion; for example, "AND A = 1" becomes "A = 1". "AND " contains no regex
        // metacharacters, so it is matched literally.
        if (userControlSQL != null && userControlSQL.length() != 0) {
            mandatoryCriteriaItems.add(new CriteriaItem(userControlSQL.replaceFirst("AND ", "")));
        }

        // The list is new on every call, so callers may change it without affecting later
        // requests.
        return mandatoryCriteriaItems;
    }

    /**
     * Creates the single block over the Enqdnrnc bean and the EnqdnrncDBT class, then adds name
     * transforms, pick lists keyed by field name, and calculators.
     */
    private Block createEnqdnrncBlock() {
        Block block = new Block(Enqdnrnc.class, EnqdnrncDBT.class);
        // One PQMarks name transform for each related master: location, store, user, department,
        // trade, unit, stock attributes, brand, categories, assortment and employee. Shipping,
        // sales, geography and project masters follow.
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

        block.addTransformSupport(PQMarks.Mlvessel_Name());
        block.addTransformSupport(PQMarks.Marking_Name());
        block.addTransformSupport(PQMarks.Crmcampaign_Name());
        block.addTransformSupport(PQMarks.Customercat_Name());
        block.addTransformSupport(PQMarks.Sbookmas_Name());
        block.addTransformSupport(PQMarks.EpZone_DlyzoneName());
        block.addTransformSupport(PQMarks.Dlytype_Name());
        block.addTransformSupport(PQMarks.Dlycode_Name());
        block.addTransformSupport(PQMarks.Salescat1_Name());
        block.addTransformSupport(PQMarks.Salescat2_Name());
        block.addTransformSupport(PQMarks.Salescat3_Name());
        block.addTransformSupport(PQMarks.Saletype_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());

        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.EpCity_Name());
        block.addTransformSupport(PQMarks.EpState_Name());
        block.addTransformSupport(PQMarks.EpCountry_Name());
        block.addTransformSupport(PQMarks.EpZone_Name());
        block.addTransformSupport(PQMarks.EpCity_DcityName());
        block.addTransformSupport(PQMarks.EpState_DstateName());
        block.addTransformSupport(PQMarks.EpCountry_DcountryName());
        block.addTransformSupport(PQMarks.EpZone_DzoneName());

        // SystemConstantMarks transforms cover flag and type columns that hold system constants,
        // such as the Domas status flag and the Doline line type.
        block.addTransformSupport(SystemConstantMarks.Enqdnrnc_Consignment_Flg());
        block.addTransformSupport(SystemConstantMarks.Enqdnrnc_Type());

        block.addTransformSupport(SystemConstantMarks.Domas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Doline_LineType());
        block.addTransformSupport(SystemConstantMarks.Doline_UnitWeightUom());
        block.addTransformSupport(SystemConstantMarks._CompleteFlg());
        block.addTransformSupport(SystemConstantMarks.Kitmas_KitPriceFlg());
        block.addTransformSupport(SystemConstantMarks.Kitmas_KitQtyFlg());

        // Reads the same setting that getMandatoryCriteriaItems and the constructor read, so the
        // pick lists match the filtering mode in force.
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (!"Y".equals(docorgcont)) {
            // Per-organisation lists. orgId, userId, vslId, hsId, stkattr1–stkattr5 and the
            // country, city and state keys use the same list in both branches; the other keys
            // switch to a cross-organisation variant.
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());

            block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
            block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());

            block.registerLOVBean("custId", LOVBeanMarks.CUSTOMER());
            block.registerLOVBean("customercatId", LOVBeanMarks.CUSTOMERCAT());
            block.registerLOVBean("empId", LOVBeanMarks.EMP());
            block.registerLOVBean("taxId", LOVBeanMarks.OUTPUTTAX());
            block.registerLOVBean("currId", LOVBeanMarks.CURR());
            block.registerLOVBean("termId", LOVBeanMarks.TERM());

            block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGN());
            block.registerLOVBean("timeslotId", LOVBeanMarks.TIMESLOT());
            block.registerLOVBean("saletypeId", LOVBeanMarks.SALETYPE());
            block.registerLOVBean("salescat1Id", LOVBeanMarks.SALESCAT1());
            block.registerLOVBean("salescat2Id", LOVBeanMarks.SALESCAT2());
            block.registerLOVBean("salescat3Id", LOVBeanMarks.SALESCAT3());
            block.registerLOVBean("bookId", LOVBeanMarks.SBOOKMAS());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking", LOVBeanMarks.MARKING());
            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPE());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODE());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONE());

            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASSALECUST());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
            // uom and uomId are two field names that share the same unit list.
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());

			block.registerLOVBean("stkattr1", LOVBeanMarks.STKMASATTR1());
            block.registerLOVBean("stkattr2", LOVBeanMarks.STKMASATTR2());
            block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3());
            block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4());
            block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5());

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

            // The delivery keys dcountryId, dcityId, dstateId and dzoneId use the same list as
            // their primary key.
            block.registerLOVBean("countryId", LOVBeanMarks.COUNTRY());
            block.registerLOVBean("dcountryId", LOVBeanMarks.COUNTRY());
            block.registerLOVBean("cityId", LOVBeanMarks.CITY());
            block.registerLOVBean("dcityId", LOVBeanMarks.CITY());
            block.registerLOVBean("stateId", LOVBeanMarks.STATE());
            block.registerLOVBean("dstateId", LOVBeanMarks.STATE());
            block.registerLOVBean("zoneId", LOVBeanMarks.ZONE());
            block.registerLOVBean("dzoneId", LOVBeanMarks.ZONE());

            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("empId2", LOVBeanMarks.EMP());

        } else {
            // Cross-organisation variants of the same keys, used when DOCORGCONT is "Y". zoneId,
            // dzoneId and dlyzoneId all use ZONECROSSORG here.
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGNCROSSORG());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
            block.registerLOVBean("userId", LOVBeanMarks.USER());

            block.registerLOVBean("deptId", LOVBeanMarks.DEPTCROSSORG());
            block.registerLOVBean("tradeId", LOVBeanMarks.TRADECROSSORG());
            block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORTCROSSORG());

            block.registerLOVBean("custId", LOVBeanMarks.CUSTOMERCROSSORG());
            block.registerLOVBean("customercatId", LOVBeanMarks.CUSTOMERCATCROSSORG());
            block.registerLOVBean("empId", LOVBeanMarks.EMPCROSSORG());
            block.registerLOVBean("taxId", LOVBeanMarks.OUTPUTTAXCROSSORG());
            block.registerLOVBean("currId", LOVBeanMarks.CURRCROSSORG());
            block.registerLOVBean("termId", LOVBeanMarks.TERMCROSSORG());

            block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGNCROSSORG());
            block.registerLOVBean("timeslotId", LOVBeanMarks.TIMESLOTCROSSORG());
            block.registerLOVBean("saletypeId", LOVBeanMarks.SALETYPECROSSORG());
            block.registerLOVBean("salescat1Id", LOVBeanMarks.SALESCAT1CROSSORG());
            block.registerLOVBean("salescat2Id", LOVBeanMarks.SALESCAT2CROSSORG());
            block.registerLOVBean("salescat3Id", LOVBeanMarks.SALESCAT3CROSSORG());
            block.registerLOVBean("bookId", LOVBeanMarks.SBOOKMASCROSSORG());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking", LOVBeanMarks.MARKINGCROSSORG());
            block.registerLOVBean("dlytypeId", LOVBeanMarks.DLYTYPECROSSORG());
            block.registerLOVBean("dlycodeId", LOVBeanMarks.DLYCODECROSSORG());
            block.registerLOVBean("dlyzoneId", LOVBeanMarks.ZONECROSSORG());

            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASSALECUSTCROSSORG());
            block.registerLOVBean("stkId", LOVBeanMarks.ITEMMASCROSSORG());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("uomId", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1CROSSORG());
            block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2CROSSORG());
            block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3CROSSORG());
            block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4CROSSORG());
            block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5CROSSORG());

			block.registerLOVBean("stkattr1", LOVBeanMarks.STKMASATTR1());
            block.registerLOVBean("stkattr2", LOVBeanMarks.STKMASATTR2());
            block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3());
            block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4());
            block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5());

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

            block.registerLOVBean("countryId", LOVBeanMarks.COUNTRY());
            block.registerLOVBean("dcountryId", LOVBeanMarks.COUNTRY());
            block.registerLOVBean("cityId", LOVBeanMarks.CITY());
            block.registerLOVBean("dcityId", LOVBeanMarks.CITY());
            block.registerLOVBean("stateId", LOVBeanMarks.STATE());
            block.registerLOVBean("dstateId", LOVBeanMarks.STATE());
            block.registerLOVBean("zoneId", LOVBeanMarks.ZONECROSSORG());
            block.registerLOVBean("dzoneId", LOVBeanMarks.ZONECROSSORG());

            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("empId2", LOVBeanMarks.EMPCROSSORG());

        }
        // stkattr1 and stkattr2 were already registered in both branches. These calls run whatever
        // the setting is and register the two keys again, with the all-detail lists.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());

        // Pick list for srcCode. It pairs with the Epappcharset_SrcCodeName transform added above.
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());

        // Adds calculators for quantity, weight and volume figures, and for currency-rate based
        // line total, after-discount, tax, net and amount values.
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
     * Order matters: the block must exist before the enquiry, the enquiry's value contexts and
     * security are set before the view is built, and the view must exist before criteria and
     * actions are attached to it.
     */
    public ENQDNRNC() {
        bundle = ResourceBundle.getBundle("enqdnrnc", BundleControl.getAppBundleControl());
        // Builds the home from the shared charset and the location, organisation and user ids,
        // using the simple class name ENQDNRNC as the application name.
        applicationHome = new ApplicationHome(ENQDNRNC.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        enqdnrncBlock = createEnqdnrncBlock();
        enquiry = new Enquiry(enqdnrncBlock);
        // Registering both applicationHome and this instance as value contexts is how the enquiry
        // reaches getContextValue and the mandatory criteria.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        // Maps result fields to privilege codes. Cost, transfer cost, minimum and list prices each
        // have their own code, while every sale price, discount and line amount field shares
        // SALEPRICE, so one privilege governs them all.
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        securityControl.registerPrivilege("costPrice", "COSTPRICE");
        securityControl.registerPrivilege("trnCostPrice", "TRNCOSTPRICE");
        securityControl.registerPrivilege("minPrice", "MINPRICE");
        securityControl.registerPrivilege("listPrice", "LISTPRICE");
        securityControl.registerPrivilege("netPrice", "SALEPRICE");
        securityControl.registerPrivilege("stkNetPrice", "SALEPRICE");
        securityControl.registerPrivilege("stkRetailNetPrice", "SALEPRICE");
        securityControl.registerPrivilege("discNum", "SALEPRICE");
        securityControl.registerPrivilege("discChr", "SALEPRICE");
        securityControl.registerPrivilege("lineDiscChr", "SALEPRICE");
        securityControl.registerPrivilege("lineDiscNum", "SALEPRICE");
        securityControl.registerPrivilege("lineTotal", "SALEPRICE");
        securityControl.registerPrivilege("lineTotalAftdisc", "SALEPRICE");
        securityControl.registerPrivilege("lineTax", "SALEPRICE");
        securityControl.registerPrivilege("lineTotalNet", "SALEPRICE");
        securityControl.registerPrivilege("lineTotalWithTax", "SALEPRICE");
        // Attached before buildEnquiryView is called with this enquiry.
        enquiry.setSecurityControl(securityControl);
        // Loads this application's config through ConfigUtility and builds the view from it
        // together with the enquiry.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // Default criteria shown when the search form opens. They are separate from the mandatory
        // criteria, which come from getContextValue.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // The date range defaults to today through today: the two addValue calls supply the lower
        // and upper BETWEEN bounds, both from BusinessUtility.today().
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);
        // The status criterion uses IN, and the two addValue calls supply 'E' and 'F' as its list.
        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord(" IN ");
        statusFlgCriteriaItem.addValue(new Character('E'));
        statusFlgCriteriaItem.addValue(new Character('F'));
        statusFlgCriteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(statusFlgCriteriaItem);

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // Presets orgId only in per-organisation mode, which mirrors the orgId equality filter in
        // getMandatoryCriteriaItems.
        if (!"Y".equals(docorgcont)) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(orgIdCriteriaItem);
        }

        // name and model get a LIKE operator but no value, so the field is offered empty with the
        // operator already chosen.
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);

        CriteriaItem modelCriteriaItem = new CriteriaItem("model", String.class);
        modelCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(modelCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // Hides the control for changing the search style set earlier with setSearchStyle.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Opens the record a row points to, using the row's type, recKey and locId fields. The
        // second action does the same through srcCode, srcRecKey and srcLocId, and takes its label
        // from the bundle key ACTION_VIEW_SOURCE.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "type", "recKey", "locId");
        Action actionViewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId", bundle.getString("ACTION_VIEW_SOURCE"));
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // Each action is installed both as a component and as a menu item of its own; the BI
        // shortcut panel receives this screen along with the view.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, actionViewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{actionViewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
    }


}

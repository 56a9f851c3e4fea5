/*
 * Sets up an enquiry application over one block of Enqinvtakewh rows, read through
 * EnqinvtakewhDBT, with field transforms, lookup lists, a privilege map, preset search criteria
 * and two extra actions. Instance fields are initialised in textual order before the constructor
 * body: applicationHome first, then the block, then the Enquiry that wraps it. The constructor
 * then registers applicationHome and this object as value contexts, adds security control, builds
 * the view and fills it. Through getContextValue the object supplies row restrictions from
 * getMandatoryCriteriaItems. The DOCORGCONT setting switches between per-organisation and
 * cross-organisation behaviour in three separate places: the mandatory criteria, the lookup lists
 * and the preset criteria.
 */
package com.solrolin.app.enqinvtakewh;

import com.bririren.beans.Enqinvtakewh;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ENQINVTAKEWH extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(ENQINVTAKEWH.class);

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
        return new Block[] {
            enqinvtakewhBlock
        };
    }

    /**
     * Returns 0 when the view cleans up normally and 1 when cleanup throws; any Throwable is
     * logged here instead of being passed to the caller.
     */
    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }

    /**
     * Returns the name for this context.
     *
     * @return the name for this context.
     */
    @Override
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Returns a value based on the given id.
     *
     * @param valueId the id of the required value.
     * @return a value.
     */
    @Override
    public Object getContextValue(String valueId) {
        // Only the "mandatoryCriteriaItems" id is answered. Any other id, including null, gives
        // null, because equals is called on the literal.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } //End if
        return null;
    }

    /**
     * Returns a list of criteria items which are mandatory for this
     * application.
     *
     * @return a list of criteria items which are mandatory for this
     * application.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        // Both settings are fetched on every call, so the list is rebuilt from current values each
        // time criteria are requested.
        String docloccont = EpbCommonQueryUtility.getSetting("DOCLOCCONT");
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");

        String orgId = applicationHome.getOrgId();
        // Any DOCORGCONT value other than "Y", including null, limits rows to the current org.
        // With "Y", a row passes if it has no store, or if its store belongs to this org or is
        // flagged VIEW_BY_OTHERS.
        if (!"Y".equals(docorgcont)) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        } else {
            CriteriaItem storeIdCriteriaItem = new CriteriaItem("STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            storeIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);
        }

        String userId = applicationHome.getUserId();
        // Admin users skip the location, org and stock category restrictions below, so for them
        // the list holds exactly one item.
        if (!BusinessUtility.isAdmin(userId)) {
            // With DOCLOCCONT "Y" rows are limited to locations assigned to the user. Otherwise
            // they are limited to any org that owns at least one of the user's assigned locations.
            if ("Y".equals(docloccont)) {
                CriteriaItem locIdCriteriaItem = new CriteriaItem("LOC_ID IN (SELECT EP_USER_LOC.LOC_ID FROM EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ?)");
                locIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(locIdCriteriaItem);
            } else {
                CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
                orgIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(orgIdCriteriaItem);
            }
            
            // Access Control on StkRefCat
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(
                    applicationHome, "ENQINVTAKEWH");
            // A null or empty clause adds nothing. A non-empty clause is added as raw criteria
            // text with no bound values.
            if (stkRefCatAccessControlClause!=null && stkRefCatAccessControlClause.length() > 0){
                CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        } //End if

        // Example: a non-admin user, DOCORGCONT "N", DOCLOCCONT "Y" and a non-empty category
        // clause give three items (org, location, category). An admin gives one.
        return mandatoryCriteriaItems;
    }

    /**
     * Although declared below the methods, this is the first field initialised, so it is ready
     * when the block is built and when the constructor and getMandatoryCriteriaItems read its org
     * and user ids.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ENQINVTAKEWH.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Built during field initialisation, before the constructor body runs. createEnqinvtakewhBlock
     * must therefore not use enquiry or enquiryView, which are still null at that point.
     */
    private final Block enqinvtakewhBlock = createEnqinvtakewhBlock();
    /**
     * The Enquiry wraps the block as soon as the block exists, so it relies on this field
     * following enqinvtakewhBlock.
     */
    private final Enquiry enquiry = new Enquiry(enqinvtakewhBlock);
    /**
     * The only field not set by an initialiser; it is assigned once in the constructor.
     */
    private final View enquiryView;

    private Block createEnqinvtakewhBlock() {
        // Pairs the row bean class with its data access class for this block.
        Block block = new Block(Enqinvtakewh.class, EnqinvtakewhDBT.class);

        //******************************************************
        //*************  Support Transformation  **************
        //******************************************************
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Stktakeplan_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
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
        
        // Two system constant transforms are added beside the name transforms, one for the status
        // flag and one for the take method.
        block.addTransformSupport(SystemConstantMarks.Invtakemas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Invtakemas_TakeMethod());
        
        //******************************************************
        //***************  LOV Bean Linking  *******************
        //******************************************************

        String docorgcont=EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // DOCORGCONT is read again here, separately from getMandatoryCriteriaItems. With "Y", most
        // fields get their cross-org lookup variants and pluId gets a lookup that the other branch
        // lacks. orgId and userId use the same lookup in both branches.
        if(!"Y".equals(docorgcont)) {
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("empId", LOVBeanMarks.EMP());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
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
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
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
        } //End if else

        // The warehouse and take lookups are registered after the branch, so they are the same in
        // both modes.
        block.registerLOVBean("whId", LOVBeanMarks.WHMAS());
        block.registerLOVBean("takeId", LOVBeanMarks.STKTAKEPLANALL());
        return block;
    }

    public ENQINVTAKEWH() {
        // Registers both contexts before the view is built. Of these two, this object answers only
        // the "mandatoryCriteriaItems" id.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        // Maps the costPrice and trnCostPrice fields to privilege codes. This is attached to the
        // enquiry before the view is created from it.
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        securityControl.registerPrivilege("costPrice", "COSTPRICE");
        securityControl.registerPrivilege("trnCostPrice", "TRNCOSTPRICE");
        enquiry.setSecurityControl(securityControl);

        //******************************************************
        //**************  Enquiry View Setting  ****************
        //******************************************************
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        // Fixes search style 1; the style switcher is hidden further down, after the preset
        // criteria are set.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        //******************************************************
        //**********  PreLoaded Criteria Items  ****************
        //******************************************************
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        // BETWEEN takes two values, and both are today, so the default range covers a single day,
        // from today to today.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);

        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord("=");
        // The status criterion starts preset to 'E'.
        statusFlgCriteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(statusFlgCriteriaItem);

        String docorgcont=EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // The org preset is added only when DOCORGCONT is not "Y", matching the per-org branch of
        // getMandatoryCriteriaItems.
        if(!"Y".equals(docorgcont)){
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(orgIdCriteriaItem);
        } //End if

        // The name and model LIKE items carry a keyword but no value.
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);

        CriteriaItem modelCriteriaItem = new CriteriaItem("model", String.class);
        modelCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(modelCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        // The set is cleared right after it is handed to the view and is not used again in this
        // constructor.
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        //******************************************************
        //**********  View Source Action Construction  ****************
        //******************************************************
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 0, "INVTAKEN");

        // Each action below is created once and then installed both as a component and as a menu
        // item, so one Action instance backs both places.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);

        //******************************************************
        //*****************  View Construction  ****************
        //******************************************************
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);

        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});

    }
}

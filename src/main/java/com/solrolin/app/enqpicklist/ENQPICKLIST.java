/*
 * Builds a read-only enquiry screen over Enqpicklist records. Field initialisers first create a
 * Block that pairs the bean with EnqpicklistDBT and adds display transforms and LOV lookups, then
 * wrap it in an Enquiry. The constructor registers the application home and this object as value
 * contexts, builds the view from the app config, presets search criteria and fixes the search
 * style. It then installs stock-quantity and view-source actions. Through getContextValue the
 * enquiry can ask for "mandatoryCriteriaItems", which limit rows to the current organisation and,
 * for non-admin users, to an access-control clause.
 */
package com.solrolin.app.enqpicklist;

import com.bririren.beans.Enqpicklist;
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
import com.solrolin.epbfrw.EpbSharedObjects;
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

public class ENQPICKLIST extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(ENQPICKLIST.class);
    /**
     * Built once from the shared session values for charset, location, organisation and user;
     * getMandatoryCriteriaItems later reads its org and user ids.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQPICKLIST.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Field initialisers run in declaration order before the constructor body, so the block exists
     * by the time the Enquiry below wraps it.
     */
    private final Block enqpicklistBlock = createEnqpicklistBlock();
    private final Enquiry enquiry = new Enquiry(enqpicklistBlock);
    /**
     * Assigned in the constructor rather than inline because the view must be built after both
     * value contexts are added to the enquiry.
     */
    private final View enquiryView;

    public ENQPICKLIST() {
        // Both contexts are registered before buildEnquiryView runs, so the view is built from an
        // enquiry that already has them.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));

        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();

        // The date criterion uses BETWEEN with today's date for both bounds, so the first search
        // covers a single day, e.g. from today to today.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);

        // The name and model criteria get only a LIKE keyword and no value, so they appear preset
        // but add no restriction until filled in.
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);

        CriteriaItem modelCriteriaItem = new CriteriaItem("model", String.class);
        modelCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(modelCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // Search style 1 is fixed and the switch control is hidden, so users cannot change to
        // another style.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        Action stockQuantityAction = new StockQuantityAction(
                enquiryView,
                -1
        );
        // The view-source action is given the names of the three record fields srcCode, srcRecKey
        // and srcLocId; srcCode also has the EPAPP lookup registered in the block.
        Action viewSourceAction = new ViewSourceAction(
                enquiryView,
                -1,
                3,
                "srcCode",
                "srcRecKey",
                "srcLocId"
        );
        // Each action is installed both as a component and as its own menu item, each item in a
        // one-element array.
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1,
                new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1,
                new Action[]{viewSourceAction});
    }

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Returns a new one-element array on every call, holding the single block created at
     * construction.
     */
    public Block[] getBlocks() {
        return new Block[]{enqpicklistBlock};
    }

    /**
     * Returns 0 when view cleanup succeeds; any Throwable, including errors, is logged and not
     * rethrown, and 1 is returned instead.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * @return {@code getClass().getName()}
     */
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * @param valueId {@code mandatoryCriteriaItems}
     * @return
     * <ul>
     * <li>{@link #getMandatoryCriteriaItems()} if {@code "mandatoryCriteriaItems"} is received.</li>
     * <li>{@code null} otherwise</li>
     * </ul>
     */
    public Object getContextValue(String valueId) {
        // The constant is compared first, so a null valueId simply falls through to return null
        // without an exception.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * @return
     * <ul>
     * <li>{@code Org_Id = :applicationHome.orgId}</li>
     * <li>UserAccessControl.getStkRefCatClause(applicationHome, "ENQPICKLIST") for non-admin users</li>
     * </ul>
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        // A new list is built on every call, so session values are read afresh each time and
        // callers never share a list.
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        // The organisation criterion is always added first and for every user, matching the orgId
        // property exactly to the current organisation id.
        CriteriaItem orgIdCriteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        String userId = applicationHome.getUserId();
        // Admin users skip the access-control step and see all rows of their organisation.
        if (!BusinessUtility.isAdmin(userId)) {
            System.out.append("userId = " + userId);
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(applicationHome, "ENQPICKLIST");
            // A null or empty clause adds nothing. Otherwise the raw clause string is wrapped in a
            // CriteriaItem with no property or type, unlike the org criterion.
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        }
        return mandatoryCriteriaItems;
    }

    private Block createEnqpicklistBlock() {
        // Transforms and LOV beans must be registered here, before the Enquiry is built on this
        // block in the field initialiser.
        Block block = new Block(Enqpicklist.class, EnqpicklistDBT.class);

        // Transform supports for code-to-name display come from PQMarks here and from
        // SystemConstantMarks for line type, status, print and pick flags.
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Trade_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(PQMarks.Sbookmas_Name());
        block.addTransformSupport(PQMarks.Crmcampaign_Name());
        block.addTransformSupport(PQMarks.Marking_Name());

        block.addTransformSupport(PQMarks.Projmas_Name());

        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Stkuom_UomName());

        block.addTransformSupport(PQMarks.EpUser_Name());

        block.addTransformSupport(PQMarks.Whbinmas_Remark());

        block.addTransformSupport(PQMarks.Whmas_Name());
        block.addTransformSupport(PQMarks.Mlvessel_Name());
        block.addTransformSupport(PQMarks.Saletype_Name());

        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.EpEmp_Name2());

        block.addTransformSupport(PQMarks.EpUser_PickUserName());

        block.addTransformSupport(SystemConstantMarks.Enqdoc_LineType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        block.addTransformSupport(SystemConstantMarks._PrintFlg());
        block.addTransformSupport(SystemConstantMarks._PickFlg());
        // LOV beans map a property name to its lookup list; one list may serve several properties,
        // e.g. EMP for empId and empId2, USER for userId and pickUserId, STKUOM for uom and uomId.
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("assortmentId", LOVBeanMarks.ASSORTMENT());
        block.registerLOVBean("bookId", LOVBeanMarks.SBOOKMAS());
        block.registerLOVBean("marking", LOVBeanMarks.MARKING());

        // The stkattr1 to stkattr5 properties use the DTLALL detail lookups, while the stkattr1Id
        // to stkattr5Id properties below use the plain STKATTR lookups.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTR3DTLALL());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTR4DTLALL());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTR5DTLALL());

        block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
        block.registerLOVBean("whId", LOVBeanMarks.WHMAS());

        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());

        block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());

        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("binId", LOVBeanMarks.WHBINMAS());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
        block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("saletypeId", LOVBeanMarks.SALETYPE());
        block.registerLOVBean("zoneId", LOVBeanMarks.ZONE());
        block.registerLOVBean("pluId", LOVBeanMarks.PLUMASINV());

        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());

        block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
        block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
        block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
        block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
        block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());

        block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGN());

        block.registerLOVBean("empId2", LOVBeanMarks.EMP());
        block.registerLOVBean("pickUserId", LOVBeanMarks.USER());
        return block;
    }
    /**
     * Declared after its use in getMandatoryCriteriaItems; as a static final constant it is set
     * before any instance code runs, so its position does not matter.
     */
    private static final String PROPERTY_ORG_ID = "orgId";
}

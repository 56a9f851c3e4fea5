/*
 * Builds a read-only enquiry screen over Enqnpout records, wired together in the constructor. It
 * creates an ApplicationHome from shared session values and a Block carrying display transforms
 * and LOV lookups, then wraps the block in an Enquiry. It builds the view with preset search
 * criteria plus a shortcut panel and a view-source action. The "DOCORGCONT" setting is read in
 * three places: unless it equals "Y", queries are limited to the current organisation and several
 * LOVs use per-organisation variants instead of cross-organisation ones. The class also registers
 * itself as a ValueContext so the enquiry can ask it for mandatory criteria.
 */
package com.solrolin.app.enqnpout;

import com.bririren.beans.Enqnpout;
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
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ENQNPOUT extends AbstractApplication implements ValueContext {

    private static final Log LOG = LogFactory.getLog(ENQNPOUT.class);
    /**
     * All four fields are set once in the constructor, in dependency order: home, then block, then
     * the enquiry over that block, then the view over that enquiry.
     */
    private final ApplicationHome applicationHome;
    private final Block enqnpoutBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{enqnpoutBlock};
    }

    /**
     * closeCondition is not consulted; the result is 0 when the view cleanup succeeds and 1 when
     * it throws anything, the error being logged rather than rethrown.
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
     * Returns the fully qualified class name, so the context name stays tied to this class.
     */
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the id "mandatoryCriteriaItems" is answered, by building a fresh list on each call;
     * every other id yields null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Only GotoEnquiryActionValueContext instances are routed to gotoEnquiry; any other context
     * type yields null.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }

    /**
     * The item uses a column-level clause "ORG_ID = ?" with the organisation id bound as its
     * parameter. For example, with the setting missing or "N" the list holds one item, and with
     * "Y" it is empty, so cross-organisation mode adds no organisation restriction.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = applicationHome.getOrgId();
        if (!("Y".equals(docorgcont))) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        }
        return mandatoryCriteriaItems;
    }

    private Block createEnqnpoutBlock() {
        // The block pairs the Enqnpout bean with EnqnpoutDBT; the transform supports are all
        // registered before the block is handed to the Enquiry in the constructor.
        Block block = new Block(Enqnpout.class, EnqnpoutDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Voutype_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpCurr_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());
        block.addTransformSupport(PQMarks.Accmas_CrAccName());
        block.addTransformSupport(PQMarks.Accmas_DrAccName());
        block.addTransformSupport(SystemConstantMarks.Npoutmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks._BlockFlg());
        block.addTransformSupport(SystemConstantMarks.Npoutmas_Type());
        block.addTransformSupport(SystemConstantMarks.Npoutmas_PayMode());
        block.addTransformSupport(SystemConstantMarks.Npoutmas_DrAccType());

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");

        // Both branches register the same fifteen field names and must be kept in step when a
        // field is added. In the "Y" case, locId, deptId, empId, projId, currId and bankCurrId
        // switch to CROSSORG variants; the other nine bindings are identical in both branches.
        if (!("Y".equals(docorgcont))) {
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
            block.registerLOVBean("empId", LOVBeanMarks.EMP());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
            block.registerLOVBean("currId", LOVBeanMarks.CURR());
            block.registerLOVBean("vouType", LOVBeanMarks.VOUTYPE());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
            // The three account fields, drAccId, crAccId and drGlAccId, share the same ACCMAS
            // lookup.
            block.registerLOVBean("drAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("crAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("drGlAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("bankCurrId", LOVBeanMarks.CURR());
            block.registerLOVBean("chkBankId", LOVBeanMarks.BANKMAS());
            block.registerLOVBean("bankId", LOVBeanMarks.BANKMAS());
        } else {
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGNCROSSORG());
            block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
            block.registerLOVBean("deptId", LOVBeanMarks.DEPTCROSSORG());
            block.registerLOVBean("empId", LOVBeanMarks.EMPCROSSORG());
            block.registerLOVBean("projId", LOVBeanMarks.PROJMASCROSSORGALL());
            block.registerLOVBean("currId", LOVBeanMarks.CURRCROSSORG());
            block.registerLOVBean("vouType", LOVBeanMarks.VOUTYPE());
            block.registerLOVBean("userId", LOVBeanMarks.USER());
            block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
            block.registerLOVBean("drAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("crAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("drGlAccId", LOVBeanMarks.ACCMAS());
            block.registerLOVBean("bankCurrId", LOVBeanMarks.CURRCROSSORG());
            block.registerLOVBean("chkBankId", LOVBeanMarks.BANKMAS());
            block.registerLOVBean("bankId", LOVBeanMarks.BANKMAS());
        }
        return block;
    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext actionValueContext) {
        return null;
    }

    public ENQNPOUT() {
        // The home is built first because the organisation criterion below and
        // getMandatoryCriteriaItems both read its organisation id.
        applicationHome = new ApplicationHome(ENQNPOUT.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        enqnpoutBlock = createEnqnpoutBlock();
        enquiry = new Enquiry(enqnpoutBlock);
        // Both the home and this object are added as value contexts, which is how the enquiry
        // reaches getContextValue for "mandatoryCriteriaItems".
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();

        // Two values with BETWEEN give a range from today to today, so the default search covers
        // only the current day.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);

        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (!("Y".equals(docorgcont))) {
            // This preset mirrors the ORG_ID rule in getMandatoryCriteriaItems under the same
            // setting test, but uses the bean property name "orgId" with a single set value.
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            preloadedCriteriaItems.add(orgIdCriteriaItem);
        }

        // The value list receives E and F through addValue, while setValue separately sets E; both
        // calls are kept as the builder receives them.
        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord(" IN ");
        statusFlgCriteriaItem.addValue(new Character('E'));
        statusFlgCriteriaItem.addValue(new Character('F'));
        statusFlgCriteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(statusFlgCriteriaItem);

        // The description and itemRef presets carry only the LIKE keyword and no value.
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);

        CriteriaItem itemRefCriteriaItem = new CriteriaItem("itemRef", String.class);
        itemRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(itemRefCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        // Switching is hidden, so the search style set earlier stays fixed for this screen.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // A single ViewSourceAction instance, created with the code "NPOUTN", is installed both as
        // a component and as a menu item, so both entries share one action object.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 0, "NPOUTN");
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});

    }
}

/*
 * Provides a read-only enquiry over general-ledger detail rows, limited to the signed-in
 * organisation and to accounts whose SUB_BANK_FLG is 'Y'. Object creation runs in a fixed order.
 * Field initialisers load the resource bundle, build the ApplicationHome from shared session
 * values, build the block (which reads labels from that bundle), and wrap the block in an Enquiry.
 * The constructor then registers value contexts, builds and configures the view, and installs the
 * source-viewing actions. The class is also its own ValueContext: it supplies the mandatory
 * organisation filter when the framework asks for it by id.
 */
package com.solrolin.app.sbgldtl;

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
import com.solrolin.app.sbgldtl.bean.GldtlView;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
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

public class SBGLDTL extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{gldtlBlock};
    }

    /**
     * The option argument is not used. The method returns 0 once the view is cleaned up, or 1
     * after logging any Throwable thrown during cleanup.
     */
    @Override
    public int close(int option) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the id "mandatoryCriteriaItems" produces a value; any other id, including null, yields
     * null because the comparison is made on the literal.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Only GotoEnquiryActionValueContext instances are passed on to gotoEnquiry; any other context
     * gets null.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }

    /**
     * A new list holding one criterion is built on every call. The organisation id is read from
     * applicationHome, so it is the value captured when this object was created.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        final String orgId = applicationHome.getOrgId();
        // The SQL fragment has two placeholders: the row's ORG_ID and the ORG_ID inside the ACCMAS
        // subquery. The two addValue calls bind them in that order, so for organisation "A" both
        // bind "A". Adding or removing a placeholder requires a matching change to these calls.
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ? AND ACC_ID IN (SELECT ACC_ID FROM ACCMAS WHERE ORG_ID = ? "
                + "AND SUB_BANK_FLG = 'Y')");
        orgIdCriteriaItem.addValue(orgId);
        orgIdCriteriaItem.addValue(orgId);
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }

    /**
     * This method is called from the gldtlBlock field initialiser. Java runs initialisers in
     * textual order, so bundle (declared earlier) is already set when getString runs here. Moving
     * bundle below gldtlBlock would leave it null at this point.
     */
    private Block createGldtlBlock() {
        Block block = new Block(GldtlView.class, GldtlViewDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Accmas_AccName());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.EpCurr_Name());
        block.addTransformSupport(PQMarks.EpTax_Name());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.Csmas_Name());
        block.addTransformSupport(PQMarks.Paytype_Name());
        block.addTransformSupport(SystemConstantMarks.Voumas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Gldtl_TransType());
        block.addTransformSupport(SystemConstantMarks.Accmas_AccType());
        block.addTransformSupport(SystemConstantMarks._OpenFlg());
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(SystemConstantMarks._BudgetFlg());
        block.addTransformSupport(SystemConstantMarks._srcFlg());
        block.addTransformSupport(SystemConstantMarks._BlockFlg());

        // Each call ties a view field name to a list-of-values source. Both user-id fields share
        // the USER list, and accId uses the bank-account list rather than a general account list.
        block.registerLOVBean("accId", LOVBeanMarks.ACCMASBANK());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("csId", LOVBeanMarks.CSMAS());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("taxId", LOVBeanMarks.TAX());
        block.registerLOVBean("termId", LOVBeanMarks.TERM());
        block.registerLOVBean("costId", LOVBeanMarks.COSTMAS());
        block.registerLOVBean("payId", LOVBeanMarks.PAYTYPE());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());  
        block.registerLOVBean("anaId1", LOVBeanMarks.GLANAID01());
        block.registerLOVBean("anaId2", LOVBeanMarks.GLANAID02());
        block.registerLOVBean("anaId3", LOVBeanMarks.GLANAID03());
        block.registerLOVBean("anaId4", LOVBeanMarks.GLANAID04());
        block.registerLOVBean("anaId5", LOVBeanMarks.GLANAID05());
        block.registerLOVBean("anaId6", LOVBeanMarks.GLANAID06());
        block.registerLOVBean("anaId7", LOVBeanMarks.GLANAID07());
        block.registerLOVBean("anaId8", LOVBeanMarks.GLANAID08());
        block.registerLOVBean("anaId9", LOVBeanMarks.GLANAID09());
        block.registerLOVBean("anaId10", LOVBeanMarks.GLANAID10());



        // These four calculators take their labels from the bundle. A missing key makes
        // ResourceBundle.getString throw MissingResourceException, which would abort construction
        // of the application.
        block.addCalculator(CalculatorMarks.FieldCalculator("currDr", bundle.getString("CALCULATOR_CURR_DR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("dr", bundle.getString("CALCULATOR_DR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("currCr", bundle.getString("CALCULATOR_CURR_CR")));
        block.addCalculator(CalculatorMarks.FieldCalculator("cr", bundle.getString("CALCULATOR_CR")));

        // The paired currency and local debit/credit calculators are added after the four
        // single-field calculators.
        block.addCalculator(CalculatorMarks.CurrDr_CurrCr());
        block.addCalculator(CalculatorMarks.Dr_Cr());
        return block;
    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext gotoEnquiryActionValueContext) {
        return null;
    }
    private static final Log LOG = LogFactory.getLog(SBGLDTL.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("sbgldtl", BundleControl.getAppBundleControl());
    /**
     * The charset, location, organisation and user come from EpbSharedObjects once, when the
     * object is created. Later changes to those shared values are not seen by this instance.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(SBGLDTL.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block gldtlBlock = createGldtlBlock();
    private final Enquiry enquiry = new Enquiry(gldtlBlock);
    /**
     * This field is final and assigned only in the constructor. It is therefore set before
     * getApplicationView or close can be reached through a constructed object.
     */
    private final View enquiryView;

    public SBGLDTL() {
        // Both contexts are added to the enquiry before the view is built from it. One of them,
        // this object, serves the mandatoryCriteriaItems lookup.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        final Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // BETWEEN gets two values, both today's date, so by default the date range covers only the
        // current day.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(docDateCriteriaItem);
        // The description and itemRef criteria carry only a LIKE keyword and no value, so the user
        // supplies the pattern.
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);
        CriteriaItem itemRefCriteriaItem = new CriteriaItem("itemRef", String.class);
        itemRefCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(itemRefCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // This action is given the srcCode, srcRecKey and srcLocId field names, while the voucher
        // action is built with a null field argument. Each action is installed both as a view
        // component and as its own menu item.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action viewVoucherSourceAction = new ViewSourceAction(enquiryView, -1, 1, null);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewVoucherSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewVoucherSourceAction});

    }
}

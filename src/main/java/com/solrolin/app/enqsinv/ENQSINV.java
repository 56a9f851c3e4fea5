/*
 * Builds an enquiry screen over a header block of `Enqsinv` rows and a line block of `Sinvline`
 * rows, and exposes the SQL filters that restrict which rows a user may see. The constructor
 * creates both blocks, nests the line block under the header unless the KITITEM setting is exactly
 * "N", and registers the application home and this object as value contexts on the `Enquiry`. It
 * then adds price-field privileges, builds the view from the app config, preloads default search
 * criteria and installs the actions. The framework calls
 * `getContextValue("mandatoryCriteriaItems")` to fetch the access filters, and calls `action` to
 * jump to a single document. The DOCORGCONT setting chooses between single-org and cross-org LOVs
 * and filters; it is re-read at each place it is used rather than cached.
 */
package com.solrolin.app.enqsinv;

import com.bririren.beans.Enqsinv;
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
import com.bririren.pst.entity.Sinvline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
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
 * Acts both as the application entry and as a `ValueContext`, so the enquiry can ask it for
 * context values such as the mandatory criteria.
 */
public class ENQSINV extends AbstractApplication implements ValueContext {
    
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }
    
    public View getApplicationView() {
        return this.enquiryView;
    }
    
    /**
     * A new array is built on each call, with the header block first and the line block second.
     */
    public Block[] getBlocks() {
        return new Block[]{this.enqsinvBlock, this.sinvlineBlock};
    }
    
    /**
     * `closeCondition` is not consulted; the method returns 0 after the view cleanup succeeds, and
     * 1 if cleanup throws anything, in which case the error is only logged.
     */
    public int close(int closeCondition) {
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Uses the fully qualified class name as the context name.
     */
    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" id is answered, and the list is rebuilt on every call, so
     * settings and user access are re-read each time; any other id yields null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return this.getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Only goto-enquiry requests are handled, and `gotoEnquiry` itself returns null, so this
     * method returns null in both branches.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return this.gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        } else {
            return null;
        }
    }
    
    /**
     * Collects SQL fragments that the enquiry must always apply; each `?` in a fragment is bound,
     * in order, by the value added through `addValue`, while fragments from the utilities are
     * added without values.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        //ORG/LOC
        String docloccont = EpbCommonQueryUtility.getSetting("DOCLOCCONT");
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        String orgId = this.applicationHome.getOrgId();
        // A null or non-"Y" DOCORGCONT limits rows to the current org; "Y" instead allows rows
        // with no store, or with a store that belongs to the org or is marked viewable by others.
        if (! "Y".equals(docorgcont)) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(orgIdCriteriaItem);
        } else {
            CriteriaItem storeIdCriteriaItem = new CriteriaItem("STORE_ID IS NULL OR STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? OR VIEW_BY_OTHERS = 'Y')");
            storeIdCriteriaItem.addValue(orgId);
            mandatoryCriteriaItems.add(storeIdCriteriaItem);
        }
        String userId = this.applicationHome.getUserId();
        // Admins skip the location and stock-category limits; the supplier and SINVN access
        // clauses below still apply to every user.
        if (! BusinessUtility.isAdmin(userId)) {
            // With DOCLOCCONT "Y", rows must sit in one of the user's assigned locations;
            // otherwise they need only belong to the org of any assigned location.
            if ("Y".equals(docloccont)) {
                CriteriaItem locIdCriteriaItem = new CriteriaItem("LOC_ID IN (SELECT EP_USER_LOC.LOC_ID FROM EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ?)");
                locIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(locIdCriteriaItem);
            } else {
                CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
                orgIdCriteriaItem.addValue(userId);
                mandatoryCriteriaItems.add(orgIdCriteriaItem);
            }
            // The stock-category clause is optional; a null or empty result adds nothing, and a
            // non-empty one is added as a raw fragment with no bound values.
            String stkRefCatAccessControlClause = UserAccessControl.getStkRefCatClause(this.applicationHome, "ENQSINV");
            if (stkRefCatAccessControlClause != null && stkRefCatAccessControlClause.length() > 0) {
                CriteriaItem stkRefCatAccessControlCriteriaItem = new CriteriaItem(stkRefCatAccessControlClause);
                mandatoryCriteriaItems.add(stkRefCatAccessControlCriteriaItem);
            }
        }
        
        // The supplier clause is built for use after an existing condition; the first "AND " is
        // removed so it can stand as its own criteria item, e.g. "AND X IN (...)" becomes "X IN
        // (...)".
        String userControlSQL = EpbCommonQueryUtility.getUserControlSupplierCatRefSupplierClause(new ApplicationHomeVariable(applicationHome), "ENQSINV");
        if(userControlSQL == null || userControlSQL.length() == 0){
            //do nothing
        } else {
            mandatoryCriteriaItems.add(new CriteriaItem(userControlSQL.replaceFirst("AND ", "")));
        }
        
        // The general access clause is built for the app code "SINVN" instead of "ENQSINV", using
        // a separate `ApplicationHomeVariable` whose home code is set here.
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(this.applicationHome);
        applicationHomeVariable.setHomeAppCode("SINVN");

        String userAccessControlSQL = EpbCommonQueryUtility.getUserAccessControlClause(applicationHomeVariable);
        if (userAccessControlSQL == null || userAccessControlSQL.length() == 0) {
        } else {
            mandatoryCriteriaItems.add(new CriteriaItem(userAccessControlSQL));
        }
        return mandatoryCriteriaItems;
    }
    
    /**
     * Configures the header block: transform supports that resolve codes into display names, LOV
     * beans keyed by field name, and calculators for quantity and currency-rated totals.
     */
    private Block createEnqsinvBlock() {
        Block block = new Block(Enqsinv.class, EnqsinvDBT.class);
        //LOV Name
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
        block.addTransformSupport(SystemConstantMarks._CompleteFlg());

        // The two LOV branches register the same field-to-LOV pairs except `storeId`, which uses
        // the cross-org store list when DOCORGCONT is "Y".
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        if (! "Y".equals(docorgcont)) {
            //LOV Bean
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
            block.registerLOVBean("purtypeId",LOVBeanMarks.PURTYPE());
            block.registerLOVBean("purcat1Id",LOVBeanMarks.PURCAT1());
            block.registerLOVBean("purcat2Id",LOVBeanMarks.PURCAT2());
            block.registerLOVBean("purcat3Id",LOVBeanMarks.PURCAT3());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking",LOVBeanMarks.MARKING());
            block.registerLOVBean("dlytypeId",LOVBeanMarks.DLYTYPE());
            block.registerLOVBean("dlycodeId",LOVBeanMarks.DLYCODE());
            block.registerLOVBean("dlyzoneId",LOVBeanMarks.ZONE());
            block.registerLOVBean("reasonId",LOVBeanMarks.UNDOPOSTREASON());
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
            block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        } else {
            //LOV Bean
            block.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
            block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
            block.registerLOVBean("storeId", LOVBeanMarks.STOREMASCROSSORGALL());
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
            block.registerLOVBean("purtypeId",LOVBeanMarks.PURTYPE());
            block.registerLOVBean("purcat1Id",LOVBeanMarks.PURCAT1());
            block.registerLOVBean("purcat2Id",LOVBeanMarks.PURCAT2());
            block.registerLOVBean("purcat3Id",LOVBeanMarks.PURCAT3());
            block.registerLOVBean("vslId", LOVBeanMarks.MLVESSEL());
            block.registerLOVBean("marking",LOVBeanMarks.MARKING());
            block.registerLOVBean("dlytypeId",LOVBeanMarks.DLYTYPE());
            block.registerLOVBean("dlycodeId",LOVBeanMarks.DLYCODE());
            block.registerLOVBean("dlyzoneId",LOVBeanMarks.ZONE());
            block.registerLOVBean("reasonId",LOVBeanMarks.UNDOPOSTREASON());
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
            block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        }
        
        // These LOVs are registered in both modes; `stkattr1`/`stkattr2` are separate fields from
        // `stkattr1Id`/`stkattr2Id` and use the detail lists.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());

        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPPALL());
        //calculator
        block.addCalculator(CalculatorMarks.StkQty());
        block.addCalculator(CalculatorMarks.CompleteQty("sdrnQty"));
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
     * Configures the line block with its own transforms and LOV beans; it has no calculators.
     */
    private Block createSinvlineBlock() {
        Block block = new Block(Sinvline.class, SinvlineDBT.class);
        //LOV Name
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(SystemConstantMarks.Sinvline_LineType());
        block.addTransformSupport(SystemConstantMarks.Sinvline_UnitWeightUom());
        
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // In cross-org mode the store, PLU, UOM and attribute LOVs switch to their cross-org
        // variants, while `stkId` and `hsId` keep the same LOV in both modes.
        if (! "Y".equals(docorgcont)) {
            //LOV Bean
            block.registerLOVBean("storeId",LOVBeanMarks.STOREMASALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPP());
            block.registerLOVBean("stkId", LOVBeanMarks.STKMASPUR());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
            block.registerLOVBean("uomId",LOVBeanMarks.STKUOM());
            block.registerLOVBean("stkattr1Id",LOVBeanMarks.STKATTR1());
            block.registerLOVBean("stkattr2Id",LOVBeanMarks.STKATTR2());
            block.registerLOVBean("stkattr3Id",LOVBeanMarks.STKATTR3());
            block.registerLOVBean("stkattr4Id",LOVBeanMarks.STKATTR4());
            block.registerLOVBean("stkattr5Id",LOVBeanMarks.STKATTR5());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        } else {
            //LOV Bean
            block.registerLOVBean("storeId",LOVBeanMarks.STOREMASCROSSORGALL());
            block.registerLOVBean("pluId", LOVBeanMarks.PLUMASPURSUPPCROSSORG());
            block.registerLOVBean("stkId", LOVBeanMarks.STKMASPUR());
            block.registerLOVBean("uom", LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("uomId",LOVBeanMarks.STKUOMCROSSORG());
            block.registerLOVBean("stkattr1Id",LOVBeanMarks.STKATTR1CROSSORG());
            block.registerLOVBean("stkattr2Id",LOVBeanMarks.STKATTR2CROSSORG());
            block.registerLOVBean("stkattr3Id",LOVBeanMarks.STKATTR3CROSSORG());
            block.registerLOVBean("stkattr4Id",LOVBeanMarks.STKATTR4CROSSORG());
            block.registerLOVBean("stkattr5Id",LOVBeanMarks.STKATTR5CROSSORG());
            block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        }
        
        return block;
    }
    
    /**
     * Runs a query for one document, with criteria `locId = srcLocId` and `docId = srcDocId` taken
     * from the request; the view's preloaded criteria are passed to the same builder call.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext context) {
        String srcLocId = context.getSrcLocId();
        String srcDocId = context.getSrcDocId();
        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem;
        criteriaItem = new CriteriaItem("locId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcLocId);
        criteriaItems.add(criteriaItem);
        criteriaItem = new CriteriaItem("docId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcDocId);
        criteriaItems.add(criteriaItem);
        EnquiryViewBuilder.queryWithPreloaded(this.enquiryView, criteriaItems);
        // The set is cleared only after the query call has returned.
        criteriaItems.clear();
        return null;
    }
    
    /**
     * Shared logger used by `close` to report cleanup failures.
     */
    private static final Log LOG = LogFactory.getLog(ENQSINV.class);
    
    /**
     * Field initializers run before the constructor body, so this bundle is ready when the
     * constructor reads the "ACTION_VIEW_SOURCE" label.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqsinv",BundleControl.getAppBundleControl());
    /**
     * Captures charset, location, org and user from the shared objects when the screen is
     * constructed; the criteria and filters later read org and user from here.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(ENQSINV.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(),EpbSharedObjects.getOrgId(),EpbSharedObjects.getUserId());
    
    
    /**
     * Assigned once in the constructor; it is the root block passed to the `Enquiry`.
     */
    private final Block enqsinvBlock;
    /**
     * Always created, but attached as a sub-block of the header only when KITITEM allows it.
     */
    private final Block sinvlineBlock;
    
    private final Enquiry enquiry;
    private final View enquiryView;
    
    /**
     * Order matters: both blocks must exist before the `Enquiry` is built on the header block, and
     * the security control is set before the view is built from that enquiry.
     */
    public ENQSINV() {
        // Read once so the sub-block check here and the block-level action check at the end agree.
        String kititemSetting = BusinessUtility.getSetting("KITITEM");

        this.enqsinvBlock = this.createEnqsinvBlock();
        this.sinvlineBlock = this.createSinvlineBlock();
        
        // Only the exact value "N" leaves the line block out; null, "Y" or any other value nests
        // it under the header.
        if (kititemSetting == null || "N".equals(kititemSetting) == false) {
            this.enqsinvBlock.addSubBlock(sinvlineBlock);
        }
        this.enquiry = new Enquiry(this.enqsinvBlock);
        this.enquiry.addValueContext(this.applicationHome);
        this.enquiry.addValueContext(this);
        // Price fields are gated by privilege codes, with the stock net and retail prices under
        // SALEPRICE and the discount, price and line-total fields under PURPRICE.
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
        this.enquiry.setSecurityControl(securityControl);
        
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(this.enquiry, ConfigUtility.loadAppConfig(this,true));
        EnquiryViewBuilder.setSearchStyle(this.enquiryView, 1);
        
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem;
        // Both bounds are today, so the default search covers only documents dated today.
        criteriaItem = new CriteriaItem("docDate",Date.class);
        criteriaItem.setKeyWord(" BETWEEN ");
        criteriaItem.addValue(BusinessUtility.today());
        criteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(criteriaItem);
        
        // Two values, 'E' and 'F', are added for the IN test, and `setValue` is also given 'E'.
        criteriaItem = new CriteriaItem("statusFlg",Character.class);
        criteriaItem.setKeyWord(" IN ");
        criteriaItem.addValue(new Character('E'));
        criteriaItem.addValue(new Character('F'));
        criteriaItem.setValue(new Character('E'));
        preloadedCriteriaItems.add(criteriaItem);
        
        String docorgcont = EpbCommonQueryUtility.getSetting("DOCORGCONT");
        // The org criterion is preloaded only in single-org mode, matching the mandatory org
        // filter in `getMandatoryCriteriaItems`.
        if (! "Y".equals(docorgcont)) {
            criteriaItem = new CriteriaItem("orgId",String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(this.applicationHome.getOrgId());
            preloadedCriteriaItems.add(criteriaItem);
        }
        
        // An IS NULL test on `lineRefRecKey` that needs no value.
        criteriaItem = new CriteriaItem("lineRefRecKey", BigInteger.class);
        criteriaItem.setKeyWord(" IS NULL ");
        preloadedCriteriaItems.add(criteriaItem);
        
        // The LIKE criteria on `name` and `model` are given no value, so they appear as search
        // fields for the user to fill in.
        criteriaItem = new CriteriaItem("name", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);
        
        criteriaItem = new CriteriaItem("model", String.class);
        criteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(criteriaItem);
        // The set is cleared only after the builder call returns.
        EnquiryViewBuilder.setPreloadedCriteriaItems(this.enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(this.enquiryView, false);

        Action viewSourceAction = new ViewSourceAction(this.enquiryView, -1, 0, "SINVN");
        Action actionViewSourceAction = new ViewSourceAction(this.enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId", this.bundle.getString("ACTION_VIEW_SOURCE"));        
        Action stockQuantityAction = new StockQuantityAction(this.enquiryView, -1);
        Action blk0StockQuantityAction = new StockQuantityAction(this.enquiryView, 0);
        
        // Each action is installed twice, once as a component and once as a menu item, alongside
        // the BI shortcut panel that receives this object as its context.
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, new BIShortCutPanel(this.enquiryView, this));
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, actionViewSourceAction);
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{actionViewSourceAction});
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{stockQuantityAction});
        
        // Uses the same KITITEM test as the sub-block check, so the line-level stock action is
        // installed only when the line block is nested.
        if (kititemSetting == null || "N".equals(kititemSetting) == false) {
            EnquiryViewBuilder.installComponent(this.enquiryView, 0, blk0StockQuantityAction);
            EnquiryViewBuilder.installMenuItem(this.enquiryView, 0, new Action[]{blk0StockQuantityAction});
        }
    }
}

/*
 * Builds an enquiry screen over POS day-close records: a master block for day-close headers with
 * two sub-blocks, one for amount views and one for documents, joined under one Enquiry. Field
 * initializers create the bundle, the ApplicationHome and the three blocks in textual order. The
 * constructor then links the sub-blocks, builds the view and installs its panels and report
 * action. The enquiry registers this object as a value context, so it can ask getContextValue for
 * the mandatory criteria that limit which shops and organisations a user may search.
 */
package com.solrolin.app.shopposdayend;

import com.bririren.beans.PosDayCloseAmtView;
import com.bririren.beans.PosDayCloseMas;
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
import com.bririren.pst.entity.PosDayCloseDoc;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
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

public class SHOPPOSDAYEND extends AbstractApplication implements ValueContext {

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
        // A new array is built on each call, with the master block first and its two sub-blocks
        // after it.
        return new Block[]{posDayCloseMasBlock, posDayCloseAmtViewBlock, posDayCloseDocBlock};
    }

    @Override
    public int close(int typeCode) {
        // Returns 0 when the view cleans up and 1 after logging any Throwable, so a failed cleanup
        // never escapes to the caller.
        try{
            enquiryView.cleanup();
            return 0;
        }catch(Throwable th){
            LOG.error(this, th);
            return 1;
        }
    }

    @Override
    public String getConextName() {
        // Uses the fully qualified class name, so the context name stays the same across every
        // instance of this screen.
        return this.getClass().getName();
    }    

    @Override
    public Object getContextValue(String id) {
        // Only this one id is answered and anything else yields null; the list is rebuilt on every
        // call, so a change to the CROSSORG setting takes effect on the next query.
        if("mandatoryCriteriaItems".equals(id)){
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    @Override
    public ValueContext action(ValueContext actionCtx) {
        return null;
    }

    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
        String crossOrgSetting = BusinessUtility.getAppSetting(applicationHome, "CROSSORG");
        String defaultOrgId = applicationHome.getOrgId();
        String userID = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userID);
        // For an admin, only CROSSORG equal to "N" adds a filter, pinning orgId to the home
        // organisation; any other value, including null, returns an empty list and leaves the
        // search unrestricted.
        if(isAdmin) {
            if("N".equals(crossOrgSetting)) {
                CriteriaItem mandatoryCrtObj = new CriteriaItem("orgId", String.class);
                mandatoryCrtObj.setKeyWord("=");
                mandatoryCrtObj.setValue(defaultOrgId);
                criteriaItems.add(mandatoryCrtObj);
            }
        } else {
            // non-admin users only see shops linked to their locations or assigned to them directly
            String userSql = new StringBuilder().append("(SHOP_ID IN (").
                                 append("SELECT A.SHOP_ID FROM POS_SHOP_MAS A,EP_USER_LOC B WHERE A.LOC_ID = B.LOC_ID ").
                                 append("AND B.USER_ID = '").append(quoteSql(userID)).append("') ").
                                 append("OR ").append("SHOP_ID IN (").
                                 append("SELECT A.SHOP_ID FROM EP_USER_SHOP A WHERE A.USER_ID = '").append(quoteSql(userID)).append("'))").toString();
            // The organisation clause is appended after the closing bracket of the OR group, so it
            // applies to both shop sources, for example "(SHOP_ID IN (...) OR SHOP_ID IN (...))
            // AND ORG_ID = 'X'".
            if("N".equals(crossOrgSetting)) {
                userSql += " AND ORG_ID = '" + quoteSql(defaultOrgId) + "'";
            }                        
            // This constructor takes the raw SQL fragment itself rather than a field and a value,
            // so the text is passed on as a whole condition.
            CriteriaItem cItem = new CriteriaItem(userSql);
            criteriaItems.add(cItem);            
        }
        return criteriaItems;
    }

    // escapes single quotes for use inside an SQL string literal
    private static String quoteSql(String value) {
        // A user id such as O'Neil becomes O''Neil; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }
    
    private Block createPosDayCloseMasBlock() {
        // Field initializers call this method, so it depends on bundle and applicationHome having
        // been initialized on earlier lines; reordering those fields would leave them null here.
        Block block = new Block(PosDayCloseMas.class, PosDayCloseMasDBT.class);        
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(SystemConstantMarks.EpDept_StatusFlg());

        String crossOrgSetting = BusinessUtility.getAppSetting(applicationHome, "CROSSORG");
        // Any non-null CROSSORG value, "N" included, selects the organisation-aware shop list;
        // only a missing setting falls back to the plain one.
        if(crossOrgSetting != null) {
            block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP2ORG());
        } else {
            block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP2());
        }        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());

        // Each calculator pairs a numeric field name with its localized label from the
        // shopposdayend bundle, and a missing key makes getString throw during construction.
        block.addCalculator(CalculatorMarks.FieldCalculator("totalReceipt", bundle.getString("CALCULATOR_TOTAL_RECEIPT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalSales", bundle.getString("CALCULATOR_TOTAL_SALES")));
        block.addCalculator(CalculatorMarks.FieldCalculator("netSales", bundle.getString("CALCULATOR_NET_SALES")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalTax", bundle.getString("CALCULATOR_TOTAL_TAX")));
        block.addCalculator(CalculatorMarks.FieldCalculator("lineCount", bundle.getString("CALCULATOR_LINE_COUNT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalSalesExTax", bundle.getString("CALCULATOR_SALES_EX_TAX")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalReceive", bundle.getString("CALCULATOR_TOTAL_RECEIVE")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalChargeQty", bundle.getString("CALCULATOR_TOTAL_CHARGE_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalQty", bundle.getString("CALCULATOR_TOTAL_QTY")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalReturn", bundle.getString("CALCULATOR_TOTAL_RETURN")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalDeposit", bundle.getString("CALCULATOR_TOTAL_DEPOSIT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalChargeAmt", bundle.getString("CALCULATOR_TOTAL_CHARGE_AMOUNT")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalReturnExTax", bundle.getString("CALCULATOR_TOTAL_RETURN_EX_TAX")));
        block.addCalculator(CalculatorMarks.FieldCalculator("totalRefund", bundle.getString("CALCULATOR_TOTAL_REFUND")));

        return block;
    }
    
    private Block createPosDayCloseAmtViewBlock() {
        // It carries the shop, employee, organisation and location transforms, but no LOV lookups
        // or calculators.
        Block block = new Block(PosDayCloseAmtView.class, PosDayCloseAmtViewDBT.class);
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        return block;
    }
    
    private Block createPosDayCloseDocBlock() {
        Block block = new Block(PosDayCloseDoc.class, PosDayCloseDocDBT.class);
        return block;
    }    
    
    
    private static final Log LOG = LogFactory.getLog(SHOPPOSDAYEND.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("shopposdayend", BundleControl.getAppBundleControl());
    /**
     * The ID values are read once from the shared objects when the screen is created, so later
     * changes there are not seen by this instance.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(SHOPPOSDAYEND.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block posDayCloseMasBlock = createPosDayCloseMasBlock();
    private final Block posDayCloseAmtViewBlock = createPosDayCloseAmtViewBlock();
    private final Block posDayCloseDocBlock = createPosDayCloseDocBlock();    
    
    /**
     * Assigned in the constructor because the enquiry needs the sub-blocks to be attached first.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    public SHOPPOSDAYEND() {
        // Sub-blocks must be attached before the Enquiry is built, since the enquiry is created
        // from the master block alone.
        posDayCloseMasBlock.addSubBlock(posDayCloseAmtViewBlock);
        posDayCloseMasBlock.addSubBlock(posDayCloseDocBlock);        
        enquiry = new Enquiry(posDayCloseMasBlock);
        // Both contexts are registered so the framework can resolve values from the application
        // home and from this class's getContextValue.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        {
            Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
            CriteriaItem criteriaItem;

            // default search: documents dated today
            criteriaItem = new CriteriaItem("docDate", Date.class);
            // Passing today() twice bounds the range to a single day, from today to today.
            criteriaItem.setKeyWord(" BETWEEN ");
            criteriaItem.addValue(BusinessUtility.today());
            criteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(criteriaItem);

            EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
            preloadedCriteriaItems.clear();
        }

        // The view is fixed to search style 1, and the switch is hidden, so users cannot change
        // it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);

        // Standard functions 0 to 4 and 6 are turned off; function 5 and any others keep the
        // panel's default availability.
        documentStandardFunctionPanel.setFunctionAvailable(0, false);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        documentStandardFunctionPanel.setFunctionAvailable(2, false);
        documentStandardFunctionPanel.setFunctionAvailable(3, false);
        documentStandardFunctionPanel.setFunctionAvailable(4, false);
        documentStandardFunctionPanel.setFunctionAvailable(6, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // One Action instance is installed both as a component and as a menu item, so the two
        // share the same enabled state and behaviour.
        final Action report = new ReportAction(enquiryView, -1);
       
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, report);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{report});
    }
}

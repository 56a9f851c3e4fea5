/*
 * Builds a bank book enquiry screen: one block of Bankbook rows filled by BankbookRBT, wrapped in
 * an enquiry whose view is built from the app config. Field initializers create the home, the
 * block and the enquiry before the constructor runs. The constructor then adds the home to the
 * enquiry, builds the view, and preloads an accId criterion and a date range covering the current
 * month. It also makes search run a report pull and installs a view-source action that reads
 * srcCode, srcRecKey and srcLocId from the selected row.
 */
package com.solrolin.app.bankbook;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.app.bankbook.bean.Bankbook;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BANKBOOK extends AbstractApplication{
    private static final Log LOG = LogFactory.getLog(BANKBOOK.class);
    
    /**
     * Built once per screen from the shared session values, named after the simple class name
     * BANKBOOK.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(BANKBOOK.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Field initializers run in textual order, so the block must be built here before the enquiry
     * that wraps it on the next line.
     */
    private final Block bankbookBlock = createBankbookBlock();
    private final Enquiry enquiry = new Enquiry(bankbookBlock);
    private final View enquiryView;

    public BANKBOOK() {
        enquiry.addValueContext(applicationHome);
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        
        
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        CriteriaItem criteriaItem;
        
        // This criterion carries only the = operator and no value. The accId field's list of
        // values comes from ACCMASBANK, registered in createBankbookBlock.
        criteriaItem = new CriteriaItem("accId");
        criteriaItem.setKeyWord("=");
        preloadedCriteriaItems.add(criteriaItem);
        
        
        Date today = BusinessUtility.today();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(BusinessUtility.today());
        
        // first day of the current month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        
        // Day 1 is set before the month is added so the add never clamps the day. From 31 January,
        // adding a month first would give 28 February in a common year, and the minus-one step
        // would then land on the 27th.
        Date firstDayOfCurrMonth = calendar.getTime();

        // start of the next month
        calendar.add(Calendar.MONTH, 1);
        // end of the current month
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // Example: on 15 March, day 1 gives 1 March, plus one month gives 1 April, and minus one
        // day gives 31 March. In a leap-year February the same steps end on 29 February.
        Date lastDayOfCurrMonth = calendar.getTime();
        
        
        criteriaItem = new CriteriaItem("docDate", Date.class);
        // The preloaded date range covers the current month, from day 1 to its last day.
        criteriaItem.setKeyWord(" BETWEEN ");
        criteriaItem.addValue(firstDayOfCurrMonth);
        criteriaItem.addValue(lastDayOfCurrMonth);
        preloadedCriteriaItems.add(criteriaItem);
        
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[] {"docDate", "accId"});
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        
        // Search now runs PullReportAction on the enquiry, so the rows come from the block's
        // BankbookRBT.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        
        // These three strings must match the Bankbook property names. Renaming those properties
        // without changing these strings breaks the action's lookup.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        // The same Action instance is installed twice, once as a component and once as a menu
        // item.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }
    
    @Override
    public ApplicationHome getApplicationHome(){
        return applicationHome;
    }
    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // Returns a new one-element array on each call, so a caller changing the array does not
        // change the screen's block.
        return new Block[] {bankbookBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        // Any Throwable from cleanup is logged and reported as 1; 0 means the cleanup finished.
        try{
            
            enquiryView.cleanup();
            return 0;
        }catch(Throwable throwable){
            LOG.error(this, throwable);
            return 1;
        }
    }
    
    /**
     * Runs from a field initializer before the constructor, so it must not read enquiry or
     * enquiryView, which are still null.
     */
    private Block createBankbookBlock(){
        // Pairs the Bankbook row bean with BankbookRBT, the thread that fills this block.
        Block block = new Block(Bankbook.class, BankbookRBT.class);
        block.addTransformSupport(PQMarks.Accmas_AccName());
        // Gives accId the ACCMASBANK list of values, the same field the constructor preloads as a
        // criterion.
        block.registerLOVBean("accId", LOVBeanMarks.ACCMASBANK());
        return block;
    }
}

/*
 * Builds a general-ledger enquiry screen from one block bound to the Glledger bean and a
 * report-buffering thread, wrapped in an Enquiry whose view comes from the application config. The
 * constructor must keep its order: the application home, block and enquiry each feed the next
 * step, and the view has to exist before any of the builder calls that customise it. Searching is
 * replaced by a report-pull action, the docDate criterion is preset to the current month, and a
 * view-source action is added to both the toolbar and the menu. The view is released in close.
 */
package com.solrolin.app.glledger;

import com.bririren.beans.Glledger;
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
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GLLEDGER extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(GLLEDGER.class);
    private final ApplicationHome applicationHome;
    private final Block glledgerBlock;
    private final View enquiryView;
    private final Enquiry enquiry;

    public GLLEDGER() {
        // The home is keyed by the simple class name "GLLEDGER" plus the charset, location,
        // organisation and user taken from the shared session objects.
        this.applicationHome = new ApplicationHome(GLLEDGER.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        this.glledgerBlock = createGlledgerBlock();
        this.enquiry = new Enquiry(glledgerBlock);
        this.enquiry.addValueContext(applicationHome);
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // default the document date range to the current month
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 before adding a month avoids end-of-month clamping: from the 15th, day 1
        // plus one month is the 1st of next month, and minus one day gives this month's last day,
        // e.g. the 30th.
        calendar.setTime(BusinessUtility.today());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfCurrMonth = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDayOfCurrMonth = calendar.getTime();
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(firstDayOfCurrMonth);
        docDateCriteriaItem.addValue(lastDayOfCurrMonth);
        preloadedCriteriaItems.add(docDateCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"docDate", "accId"});
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Searches go through PullReportAction on the enquiry instead of the builder's default
        // search.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        // The source record is located from the srcCode, srcRecKey and srcLocId columns.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
        // The same action instance backs both the toolbar component and the menu item.
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * closeCondition is ignored; catching Throwable means a cleanup failure is logged and reported
     * as 1 instead of escaping.
     */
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

    @Override
    public Block[] getBlocks() {
        // A new array is returned on each call, so changing it leaves the block field untouched.
        return new Block[]{glledgerBlock};
    }

    /**
     * Adds name lookups for organisation, user, source code and creating user, and LOV pickers for
     * the currId, userId and accId fields.
     */
    private Block createGlledgerBlock() {
        Block block = new Block(Glledger.class, ReportBufferingThread.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        block.addTransformSupport(PQMarks.EpUser_CreateUserName());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        return block;
    }
}

/*
 * Builds an enquiry screen over Arcollect records, with employee and customer lookup lists, preset
 * search criteria and a report-pulling search. The constructor wires everything in order:
 * application home, block, enquiry, then the view built from the app config. Criteria, search
 * behaviour and actions are applied only after that view exists, since each EnquiryViewBuilder
 * call takes the view. close cleans up that view and reports 0 on success or 1 after logging any
 * Throwable.
 */
package com.solrolin.app.arcollect;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.app.arcollect.bean.Arcollect;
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

public class ARCOLLECT extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return (applicationHome);
    }

    @Override
    public View getApplicationView() {
        return (enquiryView);
    }

    @Override
    public Block[] getBlocks() {
        return (new Block[]{arcollectBlock});
    }

    @Override
    public int close(final int closeCondition) {
        // Any Throwable from cleanup is caught and logged rather than propagated, so the caller
        // only sees the status code.
        try {
            enquiryView.cleanup();
            return (0);
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return (1);
        }
    }

    private Block createArcollectBlock() {
        // The block pairs the bean class with its ArcollectRBT companion; empId and custId get
        // lookup lists, matching the two "=" criteria preset in the constructor.
        final Block block = new Block(Arcollect.class, ArcollectRBT.class);
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("custId", LOVBeanMarks.CUSTOMER());
        return (block);
    }

    private static final Log LOG = LogFactory.getLog(ARCOLLECT.class);
    private final ApplicationHome applicationHome;
    private final Block arcollectBlock;
    private final Enquiry enquiry;
    private final View enquiryView;

    public ARCOLLECT() {
        // Charset, location, organisation and user come from EpbSharedObjects, so they must be set
        // up before this constructor runs.
        this.applicationHome = new ApplicationHome(ARCOLLECT.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        this.arcollectBlock = createArcollectBlock();
        this.enquiry = new Enquiry(arcollectBlock);
        {
            this.enquiry.addValueContext(applicationHome);
        }
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        final Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        {
            final CriteriaItem empIdCriteriaItem = new CriteriaItem("empId");
            // Only the comparison keyword is preset; no value is given, so the field starts empty.
            empIdCriteriaItem.setKeyWord("=");
            preloadedCriteriaItems.add(empIdCriteriaItem);
        }
        {
            final CriteriaItem custIdCriteriaItem = new CriteriaItem("custId");
            custIdCriteriaItem.setKeyWord("=");
            preloadedCriteriaItems.add(custIdCriteriaItem);
        }
        {
            // default document date range: the whole current month
            BusinessUtility.today();
            // Worked example: if today is the 15th of a 30-day month, setting the day to 1 gives
            // the 1st; adding a month gives the 1st of next month; subtracting a day gives the
            // 30th.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(BusinessUtility.today());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            final Date firstDayOfCurrMonth = calendar.getTime();
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            final Date lastDayOfCurrMonth = calendar.getTime();
            final CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            // BETWEEN takes two values, added in order as lower then upper bound.
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(firstDayOfCurrMonth);
            docDateCriteriaItem.addValue(lastDayOfCurrMonth);
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        {
            final CriteriaItem asatDateCriteriaItem = new CriteriaItem("asatDate", Date.class);
            asatDateCriteriaItem.setKeyWord("=");
            // Unlike the date range, this criterion holds a single value, today's date.
            asatDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(asatDateCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(this.enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Marks these four criteria as accessible in the view, covering every item preset above.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(this.enquiryView, true, new String[]{"docDate", "asatDate", "empId", "custId"});
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(this.enquiryView, false);
        // The default search is replaced by PullReportAction bound to the same enquiry.
        EnquiryViewBuilder.customizeSearchAction(this.enquiryView, new PullReportAction(enquiry));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        {
            // The same action instance backs both the installed component and the menu item, so
            // both trigger identical behaviour.
            final Action viewSourceAction = new ViewSourceAction(this.enquiryView, -1, 3, "srcCode", "srcRecKey", "srcLocId");
            EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewSourceAction);
            EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewSourceAction});
        }
    }
}

/*
 * Provides an enquiry screen over action-log records. One block binds EpActionLog, adds a
 * user-name transform and registers lookup lists for the source organisation and location; an
 * Enquiry wraps it, and the constructor builds the view from the app config. The class is also its
 * own value context: it answers "mandatoryCriteriaItems" with an empty list and handles
 * goto-enquiry actions by querying the view for one source record key. close cleans up the view
 * and returns 0, or 1 on any failure.
 */
package com.solrolin.app.eventviewx;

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
import com.bririren.pst.entity.EpActionLog;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EVENTVIEWX extends AbstractApplication implements ValueContext {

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
        return new Block[]{
                    epActionLogBlock
                };
    }

    @Override
    public int close(int closeCondition) {
        // Any Throwable from cleanup is logged and turned into status 1, so the caller gets a code
        // instead of an exception.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    @Override
    public Object getContextValue(String valueId) {
        // Only this id is answered; every other id yields null.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    @Override
    public ValueContext action(ValueContext valueContext) {
        // Context types other than goto-enquiry are ignored and yield null.
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }

    /**
     * Returns a new empty list on each call, so no criterion is required before searching.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        return new ArrayList<CriteriaItem>();
    }

    private Block createEpActionLogBlock() {
        final Block block = new Block(EpActionLog.class, EpActionLogDBT.class);
        block.addTransformSupport(PQMarks.EpUser_ActionUserName());
        block.registerLOVBean("srcOrgId", LOVBeanMarks.ORGVIEW());
        block.registerLOVBean("srcLocId", LOVBeanMarks.LOCASSIGN());
        return block;
    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext context) {
        String recKey = context.getSrcDocId();
        Set<CriteriaItem> criteriaItems = new HashSet<>();

        // A null or empty source id leaves the set empty, so the query is issued without a key
        // criterion.
        if (recKey != null && recKey.length() != 0) {

            CriteriaItem docCriteriaItem = new CriteriaItem("srcRecKey", BigInteger.class);
            docCriteriaItem.setKeyWord("=");

            // The id must be decimal digits: "123" gives srcRecKey = 123, while "12a" throws
            // NumberFormatException out of action.
            docCriteriaItem.setValue(new BigInteger(recKey));
            criteriaItems.add(docCriteriaItem);
        }
        EnquiryViewBuilder.queryWithPreloaded(enquiryView, criteriaItems);
        criteriaItems.clear();
        return null;
    }
    private static final Log LOG = LogFactory.getLog(EVENTVIEWX.class);
    private final ApplicationHome applicationHome = new ApplicationHome(EVENTVIEWX.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId()
            );
    private final Block epActionLogBlock = createEpActionLogBlock();
    /**
     * Field initializers run in textual order, so this must stay below epActionLogBlock, which it
     * reads.
     */
    private final Enquiry enquiry = new Enquiry(epActionLogBlock);
    private final View enquiryView;

    public EVENTVIEWX() {
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        // enquiryView is final and assigned only here, so getApplicationView and close rely on
        // construction having finished.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        // The search style is fixed here, and the switch control is hidden below, so users cannot
        // change it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        
    }
}

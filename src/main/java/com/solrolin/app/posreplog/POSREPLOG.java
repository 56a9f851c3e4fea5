/*
 * Builds an enquiry screen over PosRepLog records. The field initializers create, in order, the
 * application home from shared session values, a single block, and an enquiry over that block. The
 * constructor then adds the home as a value context, builds the view from the loaded application
 * config, preloads a criterion that limits results to the current site, sets the search style, and
 * adds a stock-quantity action. close releases the view.
 */
package com.solrolin.app.posreplog;

import com.bririren.beans.PosRepLog;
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
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.StockQuantityAction;

import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class POSREPLOG extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{posRepLogBlock};
    }

    /**
     * Returns 0 after cleanup, or logs any Throwable and returns 1.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable th) {
            LOG.error(this, th);
            return 1;
        }
    }

    private Block createPosRepLogBlock() {
        // The block pairs the PosRepLog bean class with PosRepLogDBT.
        Block block = new Block(PosRepLog.class, PosRepLogDBT.class);
        // Each transform support adds a name lookup from PQMarks: creating user, store,
        // organisation, location, unit of measure and the five stock attribute names.
        block.addTransformSupport(PQMarks.EpUser_CreateUserName());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        // Each call binds a field, named by a plain string, to a list-of-values source from
        // LOVBeanMarks.
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTR3DTLALL());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTR4DTLALL());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTR5DTLALL());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());

        return block;
    }
    private static final Log LOG = LogFactory.getLog(POSREPLOG.class);
    /**
     * Charset, location, organisation and user are read from EpbSharedObjects once, when the
     * instance is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(POSREPLOG.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Instance fields initialise in declaration order, so the block must be declared before the
     * enquiry that wraps it.
     */
    private final Block posRepLogBlock = createPosRepLogBlock();
    private final Enquiry enquiry = new Enquiry(posRepLogBlock);
    private final View enquiryView;

    public POSREPLOG() {
        enquiry.addValueContext(applicationHome);
        // The home is added as a value context before the view is built from the enquiry.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        // restrict the enquiry to the current site
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", Integer.class);
        siteNumCriteriaItem.setKeyWord("=");
        // The site number is read once here, so the filter keeps the site that was current when
        // the screen was constructed.
        siteNumCriteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
        preloadedCriteriaItems.add(siteNumCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        
        // The same Action instance is passed to both the component install and the menu install.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
    }
}

/*
 * An enquiry application over StoresumView rows, loaded through StoresumViewDBT into a block that
 * carries one CustomCalculator. The block is wrapped in an Enquiry whose view is built from the
 * application's configuration. close cleans that view up.
 */
package com.solrolin.app.storesum;

import com.bririren.beans.StoresumView;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host of CustomCalculator: store stock rows with the retail value of their quantity totalled
 * under retailListPrice.
 */
public class STORESUM extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(STORESUM.class);
    /**
     * Charset, location, organisation and user are read from EpbSharedObjects once, when the
     * application is instantiated.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            STORESUM.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Field initialisers run before the constructor body, so the block already exists when the
     * calculator is added to it.
     */
    private final Block storesumViewBlock = new Block(StoresumView.class, StoresumViewDBT.class);
    private final View enquiryView;

    public STORESUM() {
        this.storesumViewBlock.addCalculator(new CustomCalculator("retailListPrice", "Retail List Price"));
        final Enquiry enquiry = new Enquiry(this.storesumViewBlock);
        // The home is the only value context this enquiry is given.
        enquiry.addValueContext(this.applicationHome);
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{this.storesumViewBlock};
    }

    /**
     * Returns 0 once the view is cleaned up. If cleanup throws anything, it is logged and 1 is
     * returned.
     */
    @Override
    public int close(int closeCondition) {
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }
}

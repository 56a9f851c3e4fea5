/*
 * Builds a read-only enquiry screen over sample transfer headers, with their lines nested beneath
 * the selected header. The constructor puts the line block under the header block, gives the
 * enquiry the application home as a value context and builds the view from the loaded app config.
 * The framework then reads the home, view and blocks through the getters, and calls close to
 * release the view.
 */
package com.solrolin.app.enqsampletr;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.Sampletr;
import com.bririren.pst.entity.Sampletrline;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host of SampletrlineDBT: sample transfer rows, and under the selected one the lines whose
 * refRecKey is its lineRecKey.
 */
public class ENQSAMPLETR extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(ENQSAMPLETR.class);
    /**
     * Built once from the shared session values at construction. The same instance is both the
     * enquiry's value context and what getApplicationHome returns.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ENQSAMPLETR.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    private final Block sampletrBlock = new Block(Sampletr.class, SampletrDBT.class);
    private final Block sampletrlineBlock = new Block(Sampletrline.class, SampletrlineDBT.class);
    private final View enquiryView;

    public ENQSAMPLETR() {
        // The lines follow their header by lineRecKey alone, which SampletrlineDBT turns into refRecKey.
        this.sampletrlineBlock.registerReadOnlyFieldName("lineRecKey");
        this.sampletrBlock.addSubBlock(this.sampletrlineBlock);
        final Enquiry enquiry = new Enquiry(this.sampletrBlock);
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
        // A fresh array is returned on each call, with the header block first.
        return new Block[]{this.sampletrBlock, this.sampletrlineBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 after cleanup and 1 if cleanup throws. The throwable is logged, not rethrown,
        // and closeCondition is never read.
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }
}

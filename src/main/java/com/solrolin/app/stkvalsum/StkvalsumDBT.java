package com.solrolin.app.stkvalsum;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Reads the stock valuation rows prepared for this site (siteNum is STKVALSUM's mandatory criterion).
 */
public class StkvalsumDBT extends ReportBufferingThread {

    public StkvalsumDBT(Block block) {
        super(block);
    }
}

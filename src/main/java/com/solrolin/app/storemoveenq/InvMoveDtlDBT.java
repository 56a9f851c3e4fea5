package com.solrolin.app.storemoveenq;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Reads the inventory movement rows prepared for this site, with STOREMOVEENQ's mandatory organisation, site and stock category criteria.
 */
public class InvMoveDtlDBT extends ReportBufferingThread {

    public InvMoveDtlDBT(Block block) {
        super(block);
    }
}

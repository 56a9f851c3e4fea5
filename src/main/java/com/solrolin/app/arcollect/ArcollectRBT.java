package com.solrolin.app.arcollect;

import com.bririren.framework.Block;
import com.solrolin.epbtls.framework.ReportBufferingThread;

/**
 * Pulls the rows of the AR collection report.
 */
public class ArcollectRBT extends ReportBufferingThread {

    public ArcollectRBT(Block block) {
        super(block);
    }
}

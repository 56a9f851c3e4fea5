package com.solrolin.app.rptset;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the report definitions (the default query: criteria and order).
 */
public class EpRptDBT extends DatabaseBufferingThread {

    public EpRptDBT(Block block) {
        super(block);
    }
}

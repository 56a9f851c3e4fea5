package com.solrolin.app.enqsinv;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the sales-invoice lines (the default query: mandatory criteria, criteria and order).
 */
public class EnqsinvDBT extends DatabaseBufferingThread {

    public EnqsinvDBT(Block block) {
        super(block);
    }
}

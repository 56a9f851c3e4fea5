package com.solrolin.app.enqnrin;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the non-PO receipts (the default query: mandatory criteria, criteria and order).
 */
public class EnqnrinDBT extends DatabaseBufferingThread {

    public EnqnrinDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.enqnpout;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the non-PO payments (the default query: mandatory criteria, criteria and order).
 */
public class EnqnpoutDBT extends DatabaseBufferingThread {

    public EnqnpoutDBT(Block block) {
        super(block);
    }
}

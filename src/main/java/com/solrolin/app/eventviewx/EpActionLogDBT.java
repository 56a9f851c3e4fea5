package com.solrolin.app.eventviewx;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the action log (the default query: criteria and order).
 */
public class EpActionLogDBT extends DatabaseBufferingThread {

    public EpActionLogDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.posreplog;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the replenishment log rows of the search.
 */
public class PosRepLogDBT extends DatabaseBufferingThread {

    public PosRepLogDBT(Block block) {
        super(block);
    }
}

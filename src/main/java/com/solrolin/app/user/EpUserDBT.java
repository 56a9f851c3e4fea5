package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads users (the default query: criteria and order).
 */
public class EpUserDBT extends DatabaseBufferingThread {

    public EpUserDBT(Block block) {
        super(block);
    }
}

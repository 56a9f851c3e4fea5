package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the store-user rows of the selected user.
 */
public class StoremasUserDBT extends DatabaseBufferingThread {

    public StoremasUserDBT(Block block) {
        super(block);
    }
}

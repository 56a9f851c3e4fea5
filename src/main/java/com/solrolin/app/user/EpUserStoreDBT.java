package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the stores of the selected user.
 */
public class EpUserStoreDBT extends DatabaseBufferingThread {

    public EpUserStoreDBT(Block block) {
        super(block);
    }
}

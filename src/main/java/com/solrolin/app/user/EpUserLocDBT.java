package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the locations of the selected user.
 */
public class EpUserLocDBT extends DatabaseBufferingThread {

    public EpUserLocDBT(Block block) {
        super(block);
    }
}

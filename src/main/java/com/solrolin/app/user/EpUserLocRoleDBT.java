package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the location roles of the selected user.
 */
public class EpUserLocRoleDBT extends DatabaseBufferingThread {

    public EpUserLocRoleDBT(Block block) {
        super(block);
    }
}

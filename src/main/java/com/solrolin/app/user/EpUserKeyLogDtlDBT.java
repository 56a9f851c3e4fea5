package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the key log of the selected user.
 */
public class EpUserKeyLogDtlDBT extends DatabaseBufferingThread {

    public EpUserKeyLogDtlDBT(Block block) {
        super(block);
    }
}

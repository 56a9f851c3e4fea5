package com.solrolin.app.stktakediff;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the locked stock-take lines of the home organisation (STKTAKEDIFF's mandatory ORG_ID clause).
 */
public class StktakelocksDBT extends DatabaseBufferingThread {

    public StktakelocksDBT(Block block) {
        super(block);
    }
}

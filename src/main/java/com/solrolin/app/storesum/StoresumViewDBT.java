/*
 * Loads StoresumView rows for STORESUM's block, adding nothing to DatabaseBufferingThread.
 */
package com.solrolin.app.storesum;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

public class StoresumViewDBT extends DatabaseBufferingThread {

    public StoresumViewDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the default store, warehouse, zone and bin of the selected item.
 */
public class StkmasWhDBT extends DatabaseBufferingThread {

    public StkmasWhDBT(Block block) {
        super(block);
    }
}

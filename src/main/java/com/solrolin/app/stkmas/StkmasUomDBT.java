package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the units of the selected item.
 */
public class StkmasUomDBT extends DatabaseBufferingThread {

    public StkmasUomDBT(Block block) {
        super(block);
    }
}

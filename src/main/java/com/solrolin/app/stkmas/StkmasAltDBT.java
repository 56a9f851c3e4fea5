package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the alternative items of the selected item.
 */
public class StkmasAltDBT extends DatabaseBufferingThread {

    public StkmasAltDBT(Block block) {
        super(block);
    }
}

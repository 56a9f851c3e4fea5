package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the return items of the selected item.
 */
public class StkmasRetDBT extends DatabaseBufferingThread {

    public StkmasRetDBT(Block block) {
        super(block);
    }
}

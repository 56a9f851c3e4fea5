package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the stock levels of the selected item.
 */
public class StkmasLevelDBT extends DatabaseBufferingThread {

    public StkmasLevelDBT(Block block) {
        super(block);
    }
}

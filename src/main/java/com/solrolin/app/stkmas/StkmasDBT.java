package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the stock items by the user's criteria.
 */
public class StkmasDBT extends DatabaseBufferingThread {

    public StkmasDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the references of the selected item.
 */
public class StkmasRefDBT extends DatabaseBufferingThread {

    public StkmasRefDBT(Block block) {
        super(block);
    }
}

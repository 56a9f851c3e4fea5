package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the customer prices and codes of the selected item.
 */
public class StkmasCustDBT extends DatabaseBufferingThread {

    public StkmasCustDBT(Block block) {
        super(block);
    }
}

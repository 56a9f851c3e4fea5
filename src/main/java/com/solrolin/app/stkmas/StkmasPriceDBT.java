package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the dated prices of the selected item.
 */
public class StkmasPriceDBT extends DatabaseBufferingThread {

    public StkmasPriceDBT(Block block) {
        super(block);
    }
}

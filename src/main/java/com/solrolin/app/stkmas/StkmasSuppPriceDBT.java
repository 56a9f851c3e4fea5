package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the dated supplier prices of the selected item.
 */
public class StkmasSuppPriceDBT extends DatabaseBufferingThread {

    public StkmasSuppPriceDBT(Block block) {
        super(block);
    }
}

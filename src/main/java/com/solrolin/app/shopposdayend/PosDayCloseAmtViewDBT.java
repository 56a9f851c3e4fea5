package com.solrolin.app.shopposdayend;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the amounts of the selected day close.
 */
public class PosDayCloseAmtViewDBT extends DatabaseBufferingThread {

    public PosDayCloseAmtViewDBT(Block block) {
        super(block);
    }
}

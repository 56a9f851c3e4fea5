package com.solrolin.app.shopposdayend;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the day closes of the shops the application's mandatory criteria allow.
 */
public class PosDayCloseMasDBT extends DatabaseBufferingThread {

    public PosDayCloseMasDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.fgrrn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the receipt.
 */
public class FgrrlineDBT extends DatabaseBufferingThread {

    public FgrrlineDBT(Block block) {
        super(block);
    }
}

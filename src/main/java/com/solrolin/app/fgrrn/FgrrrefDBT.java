package com.solrolin.app.fgrrn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the references of the receipt.
 */
public class FgrrrefDBT extends DatabaseBufferingThread {

    public FgrrrefDBT(Block block) {
        super(block);
    }
}

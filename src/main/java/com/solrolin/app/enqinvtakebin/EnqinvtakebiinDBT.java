package com.solrolin.app.enqinvtakebin;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads stock-take lines by bin within the screen's mandatory criteria (the default query).
 */
public class EnqinvtakebiinDBT extends DatabaseBufferingThread {

    public EnqinvtakebiinDBT(Block block) {
        super(block);
    }
}

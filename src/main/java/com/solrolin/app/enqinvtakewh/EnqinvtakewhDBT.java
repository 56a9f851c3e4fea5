package com.solrolin.app.enqinvtakewh;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads stock-take lines by warehouse within the screen's mandatory criteria (the default query).
 */
public class EnqinvtakewhDBT extends DatabaseBufferingThread {

    public EnqinvtakewhDBT(Block block) {
        super(block);
    }
}

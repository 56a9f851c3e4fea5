package com.solrolin.app.shopposdayend;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the documents of the selected day close.
 */
public class PosDayCloseDocDBT extends DatabaseBufferingThread {

    public PosDayCloseDocDBT(Block block) {
        super(block);
    }
}

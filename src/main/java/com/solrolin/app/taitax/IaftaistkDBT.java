package com.solrolin.app.taitax;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the stock rows of the selected document.
 */
public class IaftaistkDBT extends DatabaseBufferingThread {

    public IaftaistkDBT(Block block) {
        super(block);
    }
}

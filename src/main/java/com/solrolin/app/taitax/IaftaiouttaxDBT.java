package com.solrolin.app.taitax;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the output tax rows of the selected document.
 */
public class IaftaiouttaxDBT extends DatabaseBufferingThread {

    public IaftaiouttaxDBT(Block block) {
        super(block);
    }
}

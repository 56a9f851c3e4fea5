package com.solrolin.app.pbookinglog;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the generated documents of the selected run.
 */
public class GendoclineDBT extends DatabaseBufferingThread {

    public GendoclineDBT(Block block) {
        super(block);
    }
}

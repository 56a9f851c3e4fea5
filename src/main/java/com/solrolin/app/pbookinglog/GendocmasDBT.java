package com.solrolin.app.pbookinglog;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the generation runs of the search, limited by PBOOKINGLOG's mandatory criteria (its app code and organisation).
 */
public class GendocmasDBT extends DatabaseBufferingThread {

    public GendocmasDBT(Block block) {
        super(block);
    }
}

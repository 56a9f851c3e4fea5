package com.solrolin.app.mrpc;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the pool rows of the selected preparation.
 */
public class MrpmasPoolDBT extends DatabaseBufferingThread {

    public MrpmasPoolDBT(Block block) {
        super(block);
    }
}

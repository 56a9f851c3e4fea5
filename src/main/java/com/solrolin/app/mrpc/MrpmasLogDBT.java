package com.solrolin.app.mrpc;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the log rows of the selected preparation.
 */
public class MrpmasLogDBT extends DatabaseBufferingThread {

    public MrpmasLogDBT(Block block) {
        super(block);
    }
}

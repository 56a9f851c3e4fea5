package com.solrolin.app.enqpicklist;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the pick-list lines (the default query: mandatory criteria, criteria and order).
 */
public class EnqpicklistDBT extends DatabaseBufferingThread {

    public EnqpicklistDBT(Block block) {
        super(block);
    }
}

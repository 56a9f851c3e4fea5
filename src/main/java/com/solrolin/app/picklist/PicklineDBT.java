package com.solrolin.app.picklist;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected pick list.
 */
public class PicklineDBT extends DatabaseBufferingThread {

    public PicklineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.customergroup;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the dated terms of the selected customer group (the default query by parent keys).
 */
public class CustomergroupTermDBT extends DatabaseBufferingThread {

    public CustomergroupTermDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.customergroup;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the users of the selected customer group (the default query by parent keys).
 */
public class CustomergroupUserDBT extends DatabaseBufferingThread {

    public CustomergroupUserDBT(Block block) {
        super(block);
    }
}

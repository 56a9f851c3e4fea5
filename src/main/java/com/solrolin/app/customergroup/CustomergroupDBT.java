package com.solrolin.app.customergroup;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads customer groups (the default query: criteria and order).
 */
public class CustomergroupDBT extends DatabaseBufferingThread {

    public CustomergroupDBT(Block block) {
        super(block);
    }
}

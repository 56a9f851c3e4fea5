package com.solrolin.app.stktakediff;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the counts of the selected stock-take line.
 */
public class StktaketmpDBT extends DatabaseBufferingThread {

    public StktaketmpDBT(Block block) {
        super(block);
    }
}

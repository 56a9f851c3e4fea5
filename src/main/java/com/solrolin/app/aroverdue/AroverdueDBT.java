package com.solrolin.app.aroverdue;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the overdue AR rows by the screen's criteria and mandatory criteria.
 */
public class AroverdueDBT extends DatabaseBufferingThread {

    public AroverdueDBT(Block block) {
        super(block);
    }
}

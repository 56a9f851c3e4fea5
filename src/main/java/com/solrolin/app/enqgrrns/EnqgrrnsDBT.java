package com.solrolin.app.enqgrrns;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the goods receipt and return lines by the screen's criteria and mandatory criteria.
 */
public class EnqgrrnsDBT extends DatabaseBufferingThread {

    public EnqgrrnsDBT(Block block) {
        super(block);
    }
}

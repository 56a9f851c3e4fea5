package com.solrolin.app.enqpo;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the PO lines by the screen's criteria and mandatory criteria.
 */
public class EnqpoDBT extends DatabaseBufferingThread {

    public EnqpoDBT(Block block) {
        super(block);
    }
}

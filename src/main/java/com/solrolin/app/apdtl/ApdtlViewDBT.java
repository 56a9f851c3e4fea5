package com.solrolin.app.apdtl;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the AP detail rows by the screen's criteria and mandatory criteria.
 */
public class ApdtlViewDBT extends DatabaseBufferingThread {

    public ApdtlViewDBT(Block block) {
        super(block);
    }
}

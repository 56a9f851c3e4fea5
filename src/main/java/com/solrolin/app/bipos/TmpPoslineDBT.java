package com.solrolin.app.bipos;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the imported POS lines (the default query: criteria and order).
 */
public class TmpPoslineDBT extends DatabaseBufferingThread {

    public TmpPoslineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.enqsinvscrn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the sales-invoice screen rows (the default query: mandatory criteria, criteria and order).
 */
public class EnqsinvscrnDBT extends DatabaseBufferingThread {

    public EnqsinvscrnDBT(Block block) {
        super(block);
    }
}

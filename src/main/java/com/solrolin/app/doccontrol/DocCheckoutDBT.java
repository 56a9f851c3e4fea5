package com.solrolin.app.doccontrol;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads document check-outs (the default query: criteria and order).
 */
public class DocCheckoutDBT extends DatabaseBufferingThread {

    public DocCheckoutDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.epbdocinlog;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the incoming-document log (the default query: criteria and order).
 */
public class EpbdocInlogDBT extends DatabaseBufferingThread {

    public EpbdocInlogDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.docrecure;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads EpRecure rows by the user's criteria and those preloaded for a source document.
 */
public class EpRecureDBT extends DatabaseBufferingThread {

    public EpRecureDBT(Block block) {
        super(block);
    }
}

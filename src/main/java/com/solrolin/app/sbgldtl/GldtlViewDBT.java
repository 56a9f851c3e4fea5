package com.solrolin.app.sbgldtl;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the GL detail rows of the search, limited by SBGLDTL's mandatory criteria (its organisation's bank sub-ledger accounts).
 */
public class GldtlViewDBT extends DatabaseBufferingThread {

    public GldtlViewDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.svmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Svmas rows of the search, limited by SVMAS's mandatory criteria (its organisation).
 */
public class SvmasDBT extends DatabaseBufferingThread {

    public SvmasDBT(Block block) {
        super(block);
    }
}

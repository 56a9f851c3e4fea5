package com.solrolin.app.csrinr;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class CsrinrlineDBT extends DatabaseBufferingThread {

    public CsrinrlineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the alternative items of the selected document.
 */
public class NstkmasAltDBT extends DatabaseBufferingThread {

    public NstkmasAltDBT(Block block) {
        super(block);
    }
}

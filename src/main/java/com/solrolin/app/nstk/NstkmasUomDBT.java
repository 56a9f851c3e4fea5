package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the units of the selected document.
 */
public class NstkmasUomDBT extends DatabaseBufferingThread {

    public NstkmasUomDBT(Block block) {
        super(block);
    }
}

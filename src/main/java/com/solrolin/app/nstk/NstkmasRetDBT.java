package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the return items of the selected document.
 */
public class NstkmasRetDBT extends DatabaseBufferingThread {

    public NstkmasRetDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the warehouse settings of the selected document.
 */
public class NstkmasWhDBT extends DatabaseBufferingThread {

    public NstkmasWhDBT(Block block) {
        super(block);
    }
}

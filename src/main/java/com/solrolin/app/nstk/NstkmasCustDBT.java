package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the customer items of the selected document.
 */
public class NstkmasCustDBT extends DatabaseBufferingThread {

    public NstkmasCustDBT(Block block) {
        super(block);
    }
}

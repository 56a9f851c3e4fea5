package com.solrolin.app.ppnew;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class PpnewlineDBT extends DatabaseBufferingThread {

    public PpnewlineDBT(Block block) {
        super(block);
    }
}

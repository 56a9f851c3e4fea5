package com.solrolin.app.taitax;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the input tax rows of the selected document.
 */
public class IaftaiintaxDBT extends DatabaseBufferingThread {

    public IaftaiintaxDBT(Block block) {
        super(block);
    }
}

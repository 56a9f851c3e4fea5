package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the supplier items of the selected document.
 */
public class NstkmasSuppDBT extends DatabaseBufferingThread {

    public NstkmasSuppDBT(Block block) {
        super(block);
    }
}

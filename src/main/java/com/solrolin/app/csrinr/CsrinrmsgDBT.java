package com.solrolin.app.csrinr;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the messages of the selected document.
 */
public class CsrinrmsgDBT extends DatabaseBufferingThread {

    public CsrinrmsgDBT(Block block) {
        super(block);
    }
}

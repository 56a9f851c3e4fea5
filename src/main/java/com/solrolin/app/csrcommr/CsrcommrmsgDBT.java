package com.solrolin.app.csrcommr;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the messages of the selected document.
 */
public class CsrcommrmsgDBT extends DatabaseBufferingThread {

    public CsrcommrmsgDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.csrcomp;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class CsrcomplineDBT extends DatabaseBufferingThread {

    public CsrcomplineDBT(Block block) {
        super(block);
    }
}

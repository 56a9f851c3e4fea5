package com.solrolin.app.csrcommr;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class CsrcommrlineDBT extends DatabaseBufferingThread {

    public CsrcommrlineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.csrcomp;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the messages of the selected document.
 */
public class CsrcompmsgDBT extends DatabaseBufferingThread {

    public CsrcompmsgDBT(Block block) {
        super(block);
    }
}

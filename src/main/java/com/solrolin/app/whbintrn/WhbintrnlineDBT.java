package com.solrolin.app.whbintrn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class WhbintrnlineDBT extends DatabaseBufferingThread {

    public WhbintrnlineDBT(Block block) {
        super(block);
    }
}

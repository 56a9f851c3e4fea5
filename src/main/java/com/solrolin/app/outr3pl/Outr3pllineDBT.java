package com.solrolin.app.outr3pl;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class Outr3pllineDBT extends DatabaseBufferingThread {

    public Outr3pllineDBT(Block block) {
        super(block);
    }
}

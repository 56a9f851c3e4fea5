package com.solrolin.app.enqdnrnc;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads delivery and return lines within the screen's mandatory criteria (the default query).
 */
public class EnqdnrncDBT extends DatabaseBufferingThread {

    public EnqdnrncDBT(Block block) {
        super(block);
    }
}

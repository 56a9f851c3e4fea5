package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the suppliers of the selected item.
 */
public class StkmasSuppDBT extends DatabaseBufferingThread {

    public StkmasSuppDBT(Block block) {
        super(block);
    }
}

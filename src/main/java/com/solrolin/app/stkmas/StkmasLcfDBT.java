package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the landed cost factors of the selected item.
 */
public class StkmasLcfDBT extends DatabaseBufferingThread {

    public StkmasLcfDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.mrpshortage;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the alternative items of the selected shortage row (same site, organisation and item).
 */
public class MrpAltDBT extends DatabaseBufferingThread {

    public MrpAltDBT(Block block) {
        super(block);
    }
}

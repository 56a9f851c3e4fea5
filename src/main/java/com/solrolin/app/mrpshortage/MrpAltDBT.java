package com.solrolin.app.mrpshortage;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the alternative items of the selected shortage row (their masRecKey is its REC_KEY).
 */
public class MrpAltDBT extends DatabaseBufferingThread {

    public MrpAltDBT(Block block) {
        super(block);
    }
}

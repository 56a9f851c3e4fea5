package com.solrolin.app.assetreg;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetreglineDBT extends DatabaseBufferingThread {

    public AssetreglineDBT(Block block) {
        super(block);
    }
}

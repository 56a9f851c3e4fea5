package com.solrolin.app.assetval;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetvallineDBT extends DatabaseBufferingThread {

    public AssetvallineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.assetdep;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetdeplineDBT extends DatabaseBufferingThread {

    public AssetdeplineDBT(Block block) {
        super(block);
    }
}

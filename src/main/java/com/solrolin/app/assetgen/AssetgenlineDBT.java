package com.solrolin.app.assetgen;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetgenlineDBT extends DatabaseBufferingThread {

    public AssetgenlineDBT(Block block) {
        super(block);
    }
}

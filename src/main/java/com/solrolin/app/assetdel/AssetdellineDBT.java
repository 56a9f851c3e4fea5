package com.solrolin.app.assetdel;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetdellineDBT extends DatabaseBufferingThread {

    public AssetdellineDBT(Block block) {
        super(block);
    }
}

package com.solrolin.app.assetreloc;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetreloclineDBT extends DatabaseBufferingThread {

    public AssetreloclineDBT(Block block) {
        super(block);
    }
}

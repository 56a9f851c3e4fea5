package com.solrolin.app.assetadj;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class AssetadjlineDBT extends DatabaseBufferingThread {

    public AssetadjlineDBT(Block block) {
        super(block);
    }
}

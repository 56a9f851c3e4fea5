package com.solrolin.app.assetadj;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetadjmas documents of the home organisation (the screen names this loader
 * AssetvalmasDBT).
 */
public class AssetvalmasDBT extends DatabaseBufferingThread {

    public AssetvalmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

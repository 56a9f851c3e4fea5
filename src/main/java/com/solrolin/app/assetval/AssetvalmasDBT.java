/*
 * Replaces the default setup so that the document query carries only the criteria item from
 * homeOrgCriteriaItem(), wrapped in a one-element array.
 */
package com.solrolin.app.assetval;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetvalmas documents of the home organisation.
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

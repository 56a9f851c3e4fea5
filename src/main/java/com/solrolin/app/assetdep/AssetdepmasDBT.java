/*
 * Replaces the default setup so that the document query carries only the criteria item from
 * homeOrgCriteriaItem(), wrapped in a one-element array.
 */
package com.solrolin.app.assetdep;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetdepmas documents of the home organisation.
 */
public class AssetdepmasDBT extends DatabaseBufferingThread {

    public AssetdepmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

/*
 * Replaces the default setup so that the document query carries only the criteria item from
 * homeOrgCriteriaItem(), wrapped in a one-element array.
 */
package com.solrolin.app.assetreg;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetregmas documents of the home organisation.
 */
public class AssetregmasDBT extends DatabaseBufferingThread {

    public AssetregmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

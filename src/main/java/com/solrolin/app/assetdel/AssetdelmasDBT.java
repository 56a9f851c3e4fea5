/*
 * Replaces the default setup so that the query carries only the criteria item returned by
 * homeOrgCriteriaItem(), passed as a one-element array.
 */
package com.solrolin.app.assetdel;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetdelmas documents of the home organisation.
 */
public class AssetdelmasDBT extends DatabaseBufferingThread {

    public AssetdelmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

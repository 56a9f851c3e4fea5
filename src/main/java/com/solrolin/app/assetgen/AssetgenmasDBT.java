/*
 * Replaces the default setup so that the query carries only the criteria item that
 * homeOrgCriteriaItem() returns, passed as a one-element array.
 */
package com.solrolin.app.assetgen;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetgenmas documents of the home organisation.
 */
public class AssetgenmasDBT extends DatabaseBufferingThread {

    public AssetgenmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

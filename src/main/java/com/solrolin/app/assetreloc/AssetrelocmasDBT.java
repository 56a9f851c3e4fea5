/*
 * Replaces the default setup so that the query carries only the criteria item that
 * homeOrgCriteriaItem() returns, passed as a one-element array.
 */
package com.solrolin.app.assetreloc;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Assetrelocmas documents of the home organisation.
 */
public class AssetrelocmasDBT extends DatabaseBufferingThread {

    public AssetrelocmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

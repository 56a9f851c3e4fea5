/*
 * A buffering thread whose setup always passes one criterion, built by the inherited
 * homeOrgCriteriaItem, to the base setup.
 */
package com.solrolin.app.subpospay;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the sub-payment methods of the home organisation.
 */
public class PosSubPayMethodDBT extends DatabaseBufferingThread {

    public PosSubPayMethodDBT(Block block) {
        super(block);
    }

    /**
     * Replaces the no-argument setup, so every load is narrowed by that criterion.
     */
    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

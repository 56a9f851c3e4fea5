/*
 * Buffers MRP preparation rows for its block; setup gives the base class a single criteria item,
 * the one built by homeOrgCriteriaItem().
 */
package com.solrolin.app.mrpc;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the MRP preparations of the home organisation.
 */
public class MrpprepareMasDBT extends DatabaseBufferingThread {

    public MrpprepareMasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

/*
 * Buffers pick list rows for its block, with setup passing the base class only the criteria item
 * from homeOrgCriteriaItem().
 */
package com.solrolin.app.picklist;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the pick lists of the home organisation.
 */
public class PickmasDBT extends DatabaseBufferingThread {

    public PickmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

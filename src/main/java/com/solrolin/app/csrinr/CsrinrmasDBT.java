/*
 * Replaces the inherited setup with the array form of super.setup, so this thread's query uses
 * exactly one criterion.
 */
package com.solrolin.app.csrinr;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Csrinrmas documents of the home organisation.
 */
public class CsrinrmasDBT extends DatabaseBufferingThread {

    public CsrinrmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // The single item comes from homeOrgCriteriaItem; the constructor only passes the block
        // on.
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

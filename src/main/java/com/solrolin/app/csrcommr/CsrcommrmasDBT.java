/*
 * Replaces the inherited setup with the array form of super.setup, so this thread's query uses
 * exactly one criterion.
 */
package com.solrolin.app.csrcommr;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Csrcommrmas documents of the home organisation.
 */
public class CsrcommrmasDBT extends DatabaseBufferingThread {

    public CsrcommrmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // The single item comes from homeOrgCriteriaItem; the constructor only passes the block
        // on.
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

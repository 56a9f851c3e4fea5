/*
 * Replaces the inherited setup with the array form of super.setup, so this thread's query uses
 * exactly one criterion.
 */
package com.solrolin.app.customercat;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the customer categories of the home organisation.
 */
public class CustomercatDBT extends DatabaseBufferingThread {

    public CustomercatDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // The single item comes from homeOrgCriteriaItem; the constructor only passes the block
        // on.
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

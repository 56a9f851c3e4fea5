/*
 * A buffering thread that overrides setup to hand the inherited setup a one-item criteria array
 * built by the inherited homeOrgCriteriaItem.
 */
package com.solrolin.app.bankrev;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the Bankrevmas documents of the home organisation.
 */
public class BankrevmasDBT extends DatabaseBufferingThread {

    public BankrevmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

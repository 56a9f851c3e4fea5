/*
 * Buffers outbound-to-3PL document rows for its block; setup passes the base class one criteria
 * item, the one homeOrgCriteriaItem() builds.
 */
package com.solrolin.app.outr3pl;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the outbound-to-3PL documents of the home organisation.
 */
public class Outr3plmasDBT extends DatabaseBufferingThread {

    public Outr3plmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

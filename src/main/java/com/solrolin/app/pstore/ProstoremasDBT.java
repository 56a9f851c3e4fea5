/*
 * Limits the procure-id load to the single home-organisation criterion from the superclass.
 * PSTORE's only block is built on this loader.
 */
package com.solrolin.app.pstore;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the procure ids of the home organisation.
 */
public class ProstoremasDBT extends DatabaseBufferingThread {

    public ProstoremasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new com.bririren.framework.CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

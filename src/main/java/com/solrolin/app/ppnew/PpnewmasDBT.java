package com.solrolin.app.ppnew;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the new prepaid documents of the home organisation.
 */
public class PpnewmasDBT extends DatabaseBufferingThread {

    public PpnewmasDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        super.setup(new CriteriaItem[]{homeOrgCriteriaItem()});
    }
}

/*
 * Overrides setup to call setupFollowing with recKey and oppRecKey, the field pair that links
 * contacts to the selected opportunity.
 */
package com.solrolin.app.crmoppenq;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the contacts of the selected opportunity.
 */
public class CrmoppContactDBT extends DatabaseBufferingThread {

    public CrmoppContactDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "oppRecKey");
    }
}

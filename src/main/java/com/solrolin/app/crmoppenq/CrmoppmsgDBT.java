/*
 * Overrides setup to call setupFollowing with recKey and oppRecKey, the field pair that links
 * messages to the selected opportunity.
 */
package com.solrolin.app.crmoppenq;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the messages of the selected opportunity.
 */
public class CrmoppmsgDBT extends DatabaseBufferingThread {

    public CrmoppmsgDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        setupFollowing("recKey", "oppRecKey");
    }
}

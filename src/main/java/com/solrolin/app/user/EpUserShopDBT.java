package com.solrolin.app.user;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the shops of the selected user.
 */
public class EpUserShopDBT extends DatabaseBufferingThread {

    public EpUserShopDBT(Block block) {
        super(block);
    }
}

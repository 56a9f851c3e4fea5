package com.solrolin.app.bankrev;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the lines of the selected document.
 */
public class BankrevlineDBT extends DatabaseBufferingThread {

    public BankrevlineDBT(Block block) {
        super(block);
    }
}

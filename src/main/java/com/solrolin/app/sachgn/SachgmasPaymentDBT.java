/*
 * Adds nothing to DatabaseBufferingThread; SACHGN builds its payment sub-block with it.
 */
package com.solrolin.app.sachgn;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

public class SachgmasPaymentDBT extends DatabaseBufferingThread {

    public SachgmasPaymentDBT(Block block) {
        super(block);
    }
}

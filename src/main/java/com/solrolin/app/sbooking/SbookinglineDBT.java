/*
 * Adds nothing to DatabaseBufferingThread; SBOOKING builds its booking-line block with it.
 */
package com.solrolin.app.sbooking;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

public class SbookinglineDBT extends DatabaseBufferingThread {

    public SbookinglineDBT(Block block) {
        super(block);
    }
}

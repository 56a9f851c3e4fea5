package com.solrolin.app.stkmas;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the notes of the selected item.
 */
public class StkmasNoteDBT extends DatabaseBufferingThread {

    public StkmasNoteDBT(Block block) {
        super(block);
    }
}

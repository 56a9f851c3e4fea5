/*
 * Narrows the block's buffered load to one criterion, type = 'C', by overriding setup. No
 * home-organisation criterion is added here, unlike in ProjmasDBT.
 */
package com.solrolin.app.projmas;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the selected project's cost rows (PROJMAS_DTL of type 'C').
 */
public class ProjmasCostDBT extends DatabaseBufferingThread {

    public ProjmasCostDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        CriteriaItem type = new CriteriaItem("type", Character.class);
        type.setValue('C');
        setup(new CriteriaItem[]{type});
    }
}

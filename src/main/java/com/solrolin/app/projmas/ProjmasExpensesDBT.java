/*
 * Has the same shape as the cost and revenue loaders. Its only criterion is type = 'E', set on a
 * Character-typed item before setup receives it.
 */
package com.solrolin.app.projmas;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the selected project's expense rows (PROJMAS_DTL of type 'E').
 */
public class ProjmasExpensesDBT extends DatabaseBufferingThread {

    public ProjmasExpensesDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        CriteriaItem type = new CriteriaItem("type", Character.class);
        type.setValue('E');
        setup(new CriteriaItem[]{type});
    }
}

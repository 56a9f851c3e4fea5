/*
 * Loads detail rows through a single Character criterion, type = 'R'. The cost and expense loaders
 * differ from this one only in that letter.
 */
package com.solrolin.app.projmas;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the selected project's revenue rows (PROJMAS_DTL of type 'R').
 */
public class ProjmasRevenueDBT extends DatabaseBufferingThread {

    public ProjmasRevenueDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        CriteriaItem type = new CriteriaItem("type", Character.class);
        type.setValue('R');
        setup(new CriteriaItem[]{type});
    }
}

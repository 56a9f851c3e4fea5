package com.bririren.framework;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * A toolbar / menu action on the selected rows of a block (several when the block's multi-selection
 * is on): act gets them, an empty list when none is selected.
 */
public abstract class MultiSelectAction extends SingleSelectAction {

    public MultiSelectAction(View compoundView, int blockViewIndex, Object unused) {
        super(compoundView, blockViewIndex);
    }

    public abstract void act(List<Object> beans);

    @Override
    public void act(Object selectedBean) {
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        act(getBlockView().getSelectedRows());
    }
}

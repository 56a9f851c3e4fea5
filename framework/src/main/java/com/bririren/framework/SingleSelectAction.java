package com.bririren.framework;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * A toolbar / menu action on the one selected row of a block (view index -1 the root block, 0.. the
 * sub-blocks): act gets that row; without a selected row noRowSelected runs (nothing by default).
 */
public abstract class SingleSelectAction extends AbstractAction {

    private final View compoundView;
    private final int blockViewIndex;

    public SingleSelectAction(View compoundView, int blockViewIndex) {
        this.compoundView = compoundView;
        this.blockViewIndex = blockViewIndex;
    }

    public abstract void act(Object selectedBean);

    public void actionPerformed(ActionEvent event) {
        Object selected = getBlockView().getSelectedRow();
        if (selected != null) {
            act(selected);
        } else {
            noRowSelected();
        }
    }

    protected void noRowSelected() {
    }

    public View getCompoundView() {
        return compoundView;
    }

    public int getBlockViewIndex() {
        return blockViewIndex;
    }

    protected BlockView getBlockView() {
        return ((MasterView) compoundView).getBlockView(blockViewIndex);
    }

    public ApplicationHome getApplicationHome() {
        return ((MasterView) compoundView).getMaster().getApplicationHome();
    }
}

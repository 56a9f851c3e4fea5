package com.solrolin.app.svmas;

import com.bririren.framework.View;

/**
 * Marks the selected issued record used (status C) at a shop on a date; needs USED.
 */
public class UsedAction extends SvStatusAction {

    public UsedAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex, "ACTION_USED", "USED", "C");
    }
}

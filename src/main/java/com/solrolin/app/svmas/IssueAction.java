package com.solrolin.app.svmas;

import com.bririren.framework.View;

/**
 * Issues the selected generated record (status B) on the date the user gives; needs ISSUE.
 */
public class IssueAction extends SvStatusAction {

    public IssueAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex, "ACTION_ISSUE", "ISSUE", "B");
    }
}

package com.solrolin.epbtls.framework.automator;

import com.bririren.pst.entity.Assetmas;

/**
 * assetId fills an asset document line from the asset (ASSETMAS of the row's organisation): its
 * name, model, quantity, unit, currency, amounts, depreciation, accounts, department, employee,
 * stock item and cost centre.
 */
public class AssetIdAutomator extends CopyingAutomator {

    public AssetIdAutomator() {
        super("assetId", Assetmas.class, new String[]{"orgId", "assetId"});
    }
}

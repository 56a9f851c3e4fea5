package com.solrolin.app.stkmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the edit log of the application's stock items (EP_EDITLOG rows of its app code and table
 * STKMAS).
 */
public class EpEditlogDBT extends DatabaseBufferingThread {

    public EpEditlogDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome home = findApplicationHome();
        CriteriaItem appCode = new CriteriaItem("appCode", String.class);
        appCode.setValue(home == null ? null : home.getAppCode());
        CriteriaItem tableName = new CriteriaItem("tableName", String.class);
        tableName.setValue("STKMAS");
        setup(new CriteriaItem[]{appCode, tableName});
    }
}

package com.solrolin.app.stkmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;

/**
 * Loads the edit log of the selected stock item (EP_EDITLOG rows of the application's code and
 * table STKMAS whose SRC_REC_KEY is the item's REC_KEY).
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
        setupFollowing("recKey", "srcRecKey", appCode, tableName);
    }
}

package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import java.util.Vector;

/**
 * The PLU (PLUMAS) of a stock item with given attribute values.
 */
public class EpPluallutl {

    /**
     * The PLU id, or null when the stock item has no PLU of these attributes (an empty value
     * matches an empty attribute).
     */
    public static String getPluId(ApplicationHomeVariable applicationHomeVariable, String stkId, String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5) {
        Object[] params = {stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5};
        for (int i = 1; i < params.length; i++) {
            params[i] = params[i] == null ? "" : params[i];
        }
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT PLU_ID FROM PLUMAS WHERE STK_ID = ? AND COALESCE(STKATTR1, '') = ? AND COALESCE(STKATTR2, '') = ?"
                + " AND COALESCE(STKATTR3, '') = ? AND COALESCE(STKATTR4, '') = ? AND COALESCE(STKATTR5, '') = ? ORDER BY PLU_ID", params);
        return rows.isEmpty() ? null : (String) rows.get(0).get(0);
    }
}

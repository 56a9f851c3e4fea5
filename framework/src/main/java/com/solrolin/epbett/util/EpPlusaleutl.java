/*
 * Looks up one PLU by id, joining its PLUMAS row to its STKMAS stock item, and copies the first
 * row found into a PluBean. orgId, locId and flag take no part in the query.
 */
package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbett.bean.PluBean;
import java.util.Vector;

/**
 * The stock item and attribute values a PLU (PLUMAS) stands for.
 */
public class EpPlusaleutl {

    /**
     * The PLU's stock item and attributes; null when no PLU of that id has a stock item.
     */
    public static PluBean getPlusaleutl(String orgId, String locId, String pluId, String flag) {
        // An inner join, so a PLU whose stock item is missing yields no row and the method returns
        // null.
        Vector<Vector<Object>> rows = LocalPersistence.getResultRows("SELECT P.STK_ID, S.NAME, S.LINE_TYPE, S.MODEL, P.STKATTR1, P.STKATTR2, P.STKATTR3, P.STKATTR4, P.STKATTR5,"
                + " S.STKATTR1_ID, S.STKATTR2_ID, S.STKATTR3_ID, S.STKATTR4_ID, S.STKATTR5_ID FROM PLUMAS P JOIN STKMAS S ON S.STK_ID = P.STK_ID WHERE P.PLU_ID = ?",
                new Object[]{pluId});
        if (rows.isEmpty()) {
            return null;
        }
        Vector<Object> row = rows.get(0);
        // Every column goes through toString, so numeric or character columns arrive as text while
        // nulls stay null.
        String[] values = new String[row.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = row.get(i) == null ? null : row.get(i).toString();
        }
        PluBean pluBean = new PluBean();
        // Indexes follow the SELECT list: 0 to 3 stock id, name, line type and model, 4 to 8 the
        // PLU's attribute values, 9 to 13 the stock item's attribute ids; reordering the SELECT
        // means renumbering these.
        pluBean.setStkId(values[0]);
        pluBean.setName(values[1]);
        // A line type of "S" becomes 'S'; null or empty text becomes null instead of failing on
        // charAt.
        pluBean.setLineType(values[2] == null || values[2].isEmpty() ? null : values[2].charAt(0));
        pluBean.setModel(values[3]);
        pluBean.setStkattr1(values[4]);
        pluBean.setStkattr2(values[5]);
        pluBean.setStkattr3(values[6]);
        pluBean.setStkattr4(values[7]);
        pluBean.setStkattr5(values[8]);
        pluBean.setStkattr1Id(values[9]);
        pluBean.setStkattr2Id(values[10]);
        pluBean.setStkattr3Id(values[11]);
        pluBean.setStkattr4Id(values[12]);
        pluBean.setStkattr5Id(values[13]);
        return pluBean;
    }
}
